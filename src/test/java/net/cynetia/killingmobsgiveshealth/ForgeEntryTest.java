/*
 * Loads the Forge entry with no config file, so deathPenalty keeps its default of true, and checks
 * console output and player status. Kills raise max health by the victim's max health and heal to
 * full, death resets max health to 20 and marks the player dead, login restores stored max health,
 * and a level 0 player can't change the setting. All tests in the class share one console, so each
 * uses its own player names.
 */
package net.cynetia.killingmobsgiveshealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.cynetia.killingmobsgiveshealth.utils.HealthManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeEntryTest extends ConsoleTest {
    @BeforeAll
    static void load() throws Exception {
        load(KillingMobsGivesHealthMod.class, null);
    }

    @Test
    void loadAttachesDeathStatusToPlayersOnlyAndRegistersTheCommand() {
        assertTrue(run("join Load", "status Load").contains("capabilities {killingmobsgiveshealth:death_status={isDead=false}}"));
        // A plain LivingEntity that is spawned without joining gets no capabilities, unlike a
        // joined player.
        assertTrue(console.spawn(new LivingEntity(console.server, 20)).capabilities.isEmpty());
        assertEquals("Death Penalty is true\n", run("/deathpenalty"));
    }

    @Test
    void killOfMobOrPlayerRaisesMaxHealthAndHeals() {
        run("join Killer", "join Victim");
        // Each kill adds the victim's max health: the 20-health mob gives 20 + 20 = 40, then
        // Victim gives 40 + 20 = 60.
        assertEquals("[Killer] Gained 20 Health. New Max Health: 40\n[Killer] Gained 20 Health. New Max Health: 60\n",
                run("kill Killer 20", "kill Killer Victim"));
        assertTrue(run("status Killer").contains("health 60.0 of 60.0, base 60.0, modifiers [], data {killingmobsgiveshealth.maxHealth=60.0}"));
    }

    @Test
    void deathResetsMaxHealthAndMarksDead() {
        run("join Dies", "kill Dies 20");
        assertEquals("[Dies] You lost 20 health on death.\n", run("die Dies"));
        assertTrue(run("status Dies").contains("health 0.0 of 20.0, base 20.0, modifiers [], data {killingmobsgiveshealth.maxHealth=20.0}, "
                + "capabilities {killingmobsgiveshealth:death_status={isDead=true}}"));
    }

    @Test
    void damageIsCancelledUntilRespawnThenHealsAndDamageWork() {
        assertTrue(run("join Locked", "die Locked", "hurt Locked 5", "status Locked").contains("health 0.0 of 20.0"));
        // After respawn, health starts at 20, so hurt 5 and heal 2 give 20 - 5 + 2 = 17.
        assertTrue(run("respawn Locked", "hurt Locked 5", "heal Locked 2", "status Locked").contains("health 17.0 of 20.0"));
    }

    @Test
    void loginAppliesStoredMaxHealth() {
        // Max 50 is 20 plus the 30 from the kill, while health is the new Player's starting 20.
        assertTrue(run("join Back", "kill Back 30", "leave Back", "join Back", "status Back").contains("health 20.0 of 50.0, base 50.0"));
    }

    @Test
    void commandSetsPenaltyFromLevelTwoAndOffKeepsMaxThroughDeath() {
        run("join Admin");
        assertEquals("Unknown or incomplete command: deathpenalty false\n", run("Admin /deathpenalty false"));
        assertEquals("Death Penalty is now false\nDeath Penalty is false\n", run("/deathpenalty false", "/deathpenalty"));
        // The last line turns the penalty back on, because the other tests in this class share
        // this console and config.
        assertTrue(run("kill Admin 20", "die Admin", "status Admin", "/deathpenalty true").contains("Admin: health 0.0 of 40.0"));
    }

    @Test
    void deathWithoutKillerOrLossSaysNothingAndDeadFlagSurvivesLeaveAndJoin() {
        assertEquals("", run("join Away", "die Away"));
        assertTrue(run("leave Away", "join Away", "status Away").contains("isDead=true"));
    }

    @Test
    void healthManagerHelpersChangeBaseMaxHealth() {
        run("join Helped");
        Player player = console.player("Helped");
        HealthManager.increaseMaxHealth(player);
        player.m_21153_(22);
        assertEquals(22, player.m_21223_());
        HealthManager.resetMaxHealth(player);
        // Reset must also lower current health: in this stub, lowering max health alone would
        // leave health at 22.
        assertEquals(20, player.m_21233_());
        assertEquals(20, player.m_21223_());
    }
}

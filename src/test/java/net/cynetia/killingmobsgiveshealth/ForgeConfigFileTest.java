/*
 * Writes a config file that turns deathPenalty off and then loads the Forge entry. It checks that
 * the command reports false and that 40 max health, gained from one kill of a 20-health mob, lasts
 * through death and respawn.
 */
package net.cynetia.killingmobsgiveshealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeConfigFileTest extends ConsoleTest {
    @BeforeAll
    static void load() throws Exception {
        load(KillingMobsGivesHealthMod.class, "[\"General Settings\"]\ndeathPenalty = false\n");
    }

    @Test
    void penaltyOffFromFileKeepsMaxHealthThroughDeathAndRespawn() {
        assertEquals("Death Penalty is false\n", run("/deathpenalty"));
        // The gain line is removed, so any other output, such as a loss message on death, fails
        // the check.
        assertEquals("", run("join Keeps", "kill Keeps 20", "die Keeps", "heal Keeps 5").replaceFirst("\\[Keeps] Gained.*\n", ""));
        // Health is still 0 after heal 5 while dead, so that heal was cancelled.
        assertTrue(run("status Keeps").contains("health 0.0 of 40.0, base 40.0"));

        assertTrue(run("respawn Keeps", "status Keeps").contains("health 20.0 of 40.0, base 40.0, modifiers [], "
                + "data {killingmobsgiveshealth.maxHealth=40.0}, capabilities {killingmobsgiveshealth:death_status={isDead=false}}"));
    }
}

/*
 * Loads the NeoForge entry with no config file, so the defaults apply, and checks that kills of
 * 20-health mobs add to one bonus modifier and to stored data, and that respawn after death clears
 * both.
 */
package net.cynetia.killingmobsgiveshealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeEntryTest extends ConsoleTest {
    @BeforeAll
    static void load() throws Exception {
        load(KillingMobsGivesHealth.class, null);
    }

    @Test
    void killsAddToOneRunningBonusModifier() {
        run("join Steve");
        assertEquals("Player bonus health: 20.0 (gained +20.0)\nPlayer bonus health: 40.0 (gained +20.0)\n",
                run("kill Steve 20", "kill Steve 20", "die Steve"));
        // 60.0 is the base of 20 plus the 40 modifier, and death alone leaves the bonus in place.
        assertTrue(run("status Steve").contains("of 60.0, base 20.0, modifiers [AttributeModifier[id=killingmobsgiveshealth:mob_kill_bonus, "
                + "amount=40.0, operation=ADD_VALUE]], data {KMGH_BonusHealth=40.0}"));
    }

    @Test
    void respawnAfterDeathDropsTheBonus() {
        assertTrue(run("join Alex", "kill Alex 20", "die Alex", "respawn Alex", "status Alex")
                .contains("health 20.0 of 20.0, base 20.0, modifiers [], data {}"));
    }
}

/*
 * Loads the NeoForge entry with a file that sets healthGainPercent to 0.5 and resetOnDeath to
 * false. It checks that killing a 20-health mob adds 20 × 0.5 = 10 bonus health, which stays as a
 * modifier through death and respawn.
 */
package net.cynetia.killingmobsgiveshealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeConfigFileTest extends ConsoleTest {
    @BeforeAll
    static void load() throws Exception {
        load(KillingMobsGivesHealth.class, "[\"General Settings\"]\nhealthGainPercent = 0.5\nresetOnDeath = false\n");
    }

    @Test
    void fileSetsGainAndRespawnKeepsTheBonusButAddsNoModifierForZero() {
        assertEquals("Player bonus health: 10.0 (gained +10.0)\n", run("join Steve", "kill Steve 20", "die Steve", "respawn Steve"));
        assertTrue(run("status Steve").contains("health 20.0 of 30.0, base 20.0, modifiers [AttributeModifier"));
        // Alex has no kills, so the stored bonus is 0.0 and respawn adds no modifier.
        assertTrue(run("join Alex", "die Alex", "respawn Alex", "status Alex").contains("modifiers [], data {KMGH_BonusHealth=0.0}"));
    }
}

package net.cynetia.killingmobsgiveshealth;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;

/** Loads an entry through the stand-in server console, once per test class (each runs in its own JVM). */
abstract class ConsoleTest {
    /**
     * Shared by every test in a class, so players stay online from one test to the next; each test
     * uses its own names.
     */
    static Main console;

    static void load(Class<?> entry, String configFile) throws Exception {
        Path config = Path.of("config", "killingmobsgiveshealth-common.toml");
        // A file left by an earlier test class is removed, so a null configFile loads the
        // defaults.
        Files.deleteIfExists(config);
        if (configFile != null) Files.writeString(Files.createDirectories(config.getParent()).resolve(config.getFileName()), configFile);
        console = new Main(entry);
    }

    /** Types the lines into the console and returns what it printed. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for (String line : lines) console.run(line);
        System.setOut(out);
        return printed.toString();
    }
}

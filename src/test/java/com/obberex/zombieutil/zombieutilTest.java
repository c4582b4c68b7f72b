/*
 * Tests that constructing the mod installs the profile and the server config as byte-for-byte
 * copies of the classpath resources with the same file names. Before each test the config and
 * defaultconfigs paths are deleted, so each test starts from an empty game folder. Other tests
 * first plant edited copies, or block defaultconfigs with a plain file while capturing standard
 * output.
 */
package com.obberex.zombieutil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Runs in the scratch game folder target/game (surefire's working directory)
class zombieutilTest {

    static final Path profile = Path.of("config/lostcities/profiles/customzombie.json");
    static final Path server = Path.of("defaultconfigs/lostcities-server.toml");

    @BeforeEach
    void emptyGameFolder() throws IOException {
        // Files.walk on a plain file yields just that file, so a defaultconfigs file left by the
        // blocking test is removed too.
        for (String top : new String[] {"config", "defaultconfigs"}) {
            if (Files.exists(Path.of(top))) {
                try (Stream<Path> walk = Files.walk(Path.of(top))) {
                    // Reverse order deletes children before their parents, so each directory is
                    // already empty when its turn comes.
                    walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
        }
    }

    static void assertBundled(Path installed) throws IOException {
        // The resource is looked up by bare file name, such as customzombie.json, at the classpath
        // root.
        byte[] bundled = zombieutilTest.class.getClassLoader()
                .getResourceAsStream(installed.getFileName().toString()).readAllBytes();
        assertArrayEquals(bundled, Files.readAllBytes(installed));
    }

    @Test
    void startInstallsBothFiles() throws IOException {
        new zombieutil();
        assertBundled(profile);
        assertBundled(server);
        // New worlds generate with the installed profile
        assertTrue(Files.readString(server).contains("selectedProfile = \"customzombie\""));
    }

    @Test
    void startReplacesEditedCopies() throws IOException {
        Files.createDirectories(profile.getParent());
        Files.createDirectories(server.getParent());
        Files.writeString(profile, "{}");
        Files.writeString(server, "edited");
        new zombieutil();
        assertBundled(profile);
        assertBundled(server);
    }

    @Test
    void plainFileInPlaceOfDefaultconfigsIsReported() throws IOException {
        // A plain file here means the server file's parent directory cannot exist, yet the profile
        // must still be installed.
        Files.writeString(Path.of("defaultconfigs"), "");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            new zombieutil();
        } finally {
            // Restored in finally so later tests print normally even if the constructor throws.
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Failed to replace file"));
        assertBundled(profile);
    }
}

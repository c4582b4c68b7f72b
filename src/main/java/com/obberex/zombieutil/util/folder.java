package com.obberex.zombieutil.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class folder {

    /**
     * Paths resolve against the working directory; mkdirs also creates missing parent folders.
     */
    public static void createFolder() {
        // Get the Lost Cities config folder path
        File lostCitiesDir = new File("./config/lostcities");

        // The "profiles" folder inside the Lost Cities config folder
        File newFolder = new File(lostCitiesDir.getAbsolutePath(), "profiles");

        // Check if the folder already exists
        if (!newFolder.exists()) {
            // Create the folder
            boolean success = newFolder.mkdirs();

            // Check if the folder was created successfully
            if (success) {
                System.out.println("Folder created successfully.");
                copyFileFromResources("customzombie.json", newFolder);
            } else {
                System.out.println("Failed to create folder.");
            }
        } else {
            System.out.println("Folder already exists.");
            // Both branches copy, so the bundled file replaces the existing one on every call.
            copyFileFromResources("customzombie.json", newFolder);
        }
    }

    private static void copyFileFromResources(String fileName, File destinationFolder) {
        // Looked up from the classpath root; null means not bundled, and nothing is written.
        try (InputStream inputStream = folder.class.getClassLoader().getResourceAsStream(fileName)) {
            if (inputStream == null) {
                System.out.println("Resource file not found: " + fileName);
                return;
            }

            Path destinationPath = destinationFolder.toPath().resolve(fileName);

            // Check if the file already exists, and if so, delete it
            if (Files.exists(destinationPath)) {
                // Files.copy without REPLACE_EXISTING would fail while the target exists.
                Files.delete(destinationPath);
            }

            // Copy the file from the input stream to the destination path
            Files.copy(inputStream, destinationPath);

            System.out.println("customzombie.json replaced successfully.");
        } catch (IOException e) {
            // Errors are only printed, never reported to the caller.
            System.out.println("Failed to replace file: " + e.getMessage());
        }
    }
}

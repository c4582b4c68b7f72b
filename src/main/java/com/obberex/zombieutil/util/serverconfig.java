package com.obberex.zombieutil.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class serverconfig {

    /**
     * "." is the working directory, so defaultconfigs is created wherever the process was started.
     */
    public static void createFolder() {
        // Get the Minecraft folder path
        File minecraftDir = new File(".");

        // The "defaultconfigs" folder inside the Minecraft folder
        File newFolder = new File(minecraftDir.getAbsolutePath(), "defaultconfigs");

        // Check if the folder already exists
        if (!newFolder.exists()) {
            // Create the folder
            boolean success = newFolder.mkdirs();

            // Check if the folder was created successfully
            if (success) {
                System.out.println("Folder created successfully.");
                copyFileFromResources("lostcities-server.toml", newFolder);
            } else {
                System.out.println("Failed to create folder.");
            }
        } else {
            System.out.println("Folder already exists.");
            // An existing folder still gets the bundled file, overwriting any edited copy each
            // call.
            copyFileFromResources("lostcities-server.toml", newFolder);
        }
    }

    private static void copyFileFromResources(String fileName, File destinationFolder) {
        // Loaded via folder's class loader from the classpath root; null leaves any existing file
        // untouched.
        try (InputStream inputStream = folder.class.getClassLoader().getResourceAsStream(fileName)) {
            if (inputStream == null) {
                System.out.println("Resource file not found: " + fileName);
                return;
            }

            Path destinationPath = destinationFolder.toPath().resolve(fileName);

            // Check if the file already exists, and if so, delete it
            if (Files.exists(destinationPath)) {
                // Deleting first keeps Files.copy from throwing FileAlreadyExistsException.
                Files.delete(destinationPath);
            }

            // Copy the file from the input stream to the destination path
            Files.copy(inputStream, destinationPath);

            System.out.println("lostcities-server.toml replaced successfully.");
        } catch (IOException e) {
            // Failures are only printed; createFolder returns normally either way.
            System.out.println("Failed to replace file: " + e.getMessage());
        }
    }
}

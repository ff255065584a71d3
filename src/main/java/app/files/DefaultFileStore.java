/*
 * Implements FileStore directly on java.io files, using okio for streams. Opening for write throws
 * the checked FileNotFoundException. Opening for read and copying rethrow as UncheckedIOException.
 * mkdirs and deleteFile report nothing, even when the file system refuses.
 */
package app.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * The store on the device's own file system, through okio.
 */
public final class DefaultFileStore implements FileStore {

    @Override
    public void mkdirs(File dir) {
        dir.mkdirs();
    }

    @Override
    public Sink openOutputStream(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    @Override
    public Source openInputStream(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void deleteFile(File file) {
        file.delete();
    }

    @Override
    public Source openBufferedStream(File file) {
        // Wraps the unbuffered source in a BufferedSource, so a missing file throws
        // UncheckedIOException here too.
        return Okio.buffer(openInputStream(file));
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public void copyFile(File oldFile, File newFile) {
        try {
            // REPLACE_EXISTING overwrites newFile if it is present instead of failing.
            Files.copy(oldFile.toPath(), newFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long length(File file) {
        // File.length returns 0 for a missing file, so a result of 0 does not prove the file
        // exists.
        return file.length();
    }
}

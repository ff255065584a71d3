package app.files;

import java.io.File;
import java.io.FileNotFoundException;

import streams.FileSource;
import streams.FileWriter;

/**
 * Shared default implementation used by callers that take no store of their own.
 */
public interface FileStore {

    void mkdirs(File dir);

    /**
     * Only the output opener declares FileNotFoundException; the input openers declare no checked
     * exception.
     */
    FileWriter openOutputStream(File file) throws FileNotFoundException;

    FileSource openInputStream(File file);

    FileStore INSTANCE = new DefaultFileStore();

    void deleteFile(File file);

    FileSource openBufferedStream(File file);

    boolean exists(File file);

    void copyFile(File oldFile, File newFile);

    long length(File file);
}

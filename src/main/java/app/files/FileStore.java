package app.files;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Sink;
import okio.Source;

/**
 * Shared default implementation used by callers that take no store of their own.
 */
public interface FileStore {

    void mkdirs(File dir);

    /**
     * Only the output opener declares FileNotFoundException; the input openers declare no checked
     * exception.
     */
    Sink openOutputStream(File file) throws FileNotFoundException;

    Source openInputStream(File file);

    FileStore INSTANCE = new DefaultFileStore();

    void deleteFile(File file);

    Source openBufferedStream(File file);

    boolean exists(File file);

    void copyFile(File oldFile, File newFile);

    long length(File file);
}

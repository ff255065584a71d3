package app.files;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Sink;
import okio.Source;

/**
 * Opens, copies, sizes and deletes files; INSTANCE is the shared default store.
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

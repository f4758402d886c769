/*
 * Wraps one named file of the context's private file store. read copies all bytes into memory in
 * 1024-byte chunks and decodes them as UTF-8 at the end, and write encodes the text as UTF-8 and
 * overwrites the file. A missing file reads as null, which StoredCounter turns into its start
 * value; any other IO error becomes an IllegalStateException naming the file.
 */
package storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

// Text file in the app's private storage

public class FileStorage {

    private final Context context;
    private final String name;

    // Only keeps the context, so it may be built before an activity has its base context
    public FileStorage(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    // Returns the file's whole text, or null when there is none
    public String read() {

        try (FileInputStream in = context.openFileInput(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoding once after the loop keeps whole a multi-byte character that was split
            // between two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    // Replaces the file's text
    public void write(String data) {

        // Without MODE_APPEND the old content is replaced, so writing 7 over 12 leaves 7, not 72.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + name, e);
        }
    }
}

/*
 * Writes a byte array to a file on its own thread, then posts the outcome to the handler so the
 * callback runs on the handler's thread. The callback is cast to
 * AudioRecorder.FileSaver.SaveCallback, which gets null on success or the caught exception.
 */
package co.lorbemex.android;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriterThread extends Thread {

    public final byte[] data;
    public final File file;
    public final Handler handler;
    public final Marker2 callback;

    public FileWriterThread(final File file, byte[] data, Handler handler,
                     Marker2 callback) {
        this.file = file;
        this.data = data;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run () {
        try {
            // Opening the stream creates the file, or truncates an existing one, before the bytes
            // are written.
            FileOutputStream fw = new FileOutputStream(this.file);
            fw.write(data);
            fw.flush();
            fw.close();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((AudioRecorder.FileSaver.SaveCallback)callback).onSaved(null);
                }
            });
        } catch(final Exception e) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    ((AudioRecorder.FileSaver.SaveCallback)callback).onSaved(e);
                }
            });
        }
    }
}

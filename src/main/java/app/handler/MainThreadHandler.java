package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A lazily created shared object that installs a message callback on the main thread's looper.
 */
public final class MainThreadHandler  {

    public static final class MessagePayload {

    }

    // The shared instance, created on first request
    public static MainThreadHandler instance;

    /**
     * Shared by handleMessage on the main thread and by syncBarrier callers on any thread.
     */
    public final Object lock = new Object();

    /**
     * The Handler is not stored anywhere. Only messages with what 0 are handled; any other value
     * returns false.
     */
    public MainThreadHandler() {
        // Define the handler and define the handle message callback method that is to be handled on the UI thread
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    final MessagePayload messagePayload = (MessagePayload) msg.obj;
                    synchronized (lock) {
                        // A missing payload fails with a NullPointerException
                        if (messagePayload == null || messagePayload == null) {
                            messagePayload.getClass();
                            throw null;
                        }
                    }
                    return true;
                }
            return false;
            }
        });
    }

    /* Call this method to get this singleton anywhere in the application. */
    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    /* Acquires the lock and releases it right away. */
    public final void syncBarrier() {
        // Returns only once no other thread holds lock, so a caller waits out a handleMessage
        // block that is already inside it.
        synchronized (lock) {
            return;
        }
    }
}

/*
 * Defers one call on an androidx.profileinstaller.a_2 object: run passes the stored operation code
 * and data to profileInstaller.b.a. Being a Runnable, it can be handed to any executor or handler.
 */
package app.tasks;

import java.io.Serializable;

public final class ProfileInstallTask implements Runnable {
    public final androidx.profileinstaller.a_2 profileInstaller;
    public final int operation;
    public final Object data;

    public ProfileInstallTask(androidx.profileinstaller.a_2 profileInstaller, int operation, Serializable data) {
        this.profileInstaller = profileInstaller;
        this.operation = operation;
        this.data = data;
    }

    @Override
    public final void run() {
        profileInstaller.b.a(operation, data);
    }
}

/*
 * Packages one deferred call as a Runnable: the constructors store a kind, a target, an int and a
 * payload, and run() switches on the kind to pass them to one of four static methods.
 */
package androidx.profileinstaller;

import co.lorbemex.android.api.lib.AuthToken;
import co.lorbemex.android.p0;

import com.galtara.chatlibrary.BasicChatClient;

public final class a_2 implements Runnable {
    // selects which call run() makes
    public final int b;
    public final Object d;
    public final int c;
    public final Object e;

    /**
     * The kind is the third parameter, not the first: new a_2(5, writer, 0, data) runs
     * DeviceProfileWriter.a(writer, 5, data).
     */
    public a_2(int argument, Object target, int opcode, Object payload) {
        this.b = opcode;
        this.d = target;
        this.c = argument;
        this.e = payload;
    }

    /**
     * Kind 3 has no case, so this constructor always sends run() to the default
     * BasicChatClient.handleMessage branch.
     */
    public a_2(BasicChatClient chatClient, String message, int events) {
        this.b = 3;
        this.d = chatClient;
        this.e = message;
        this.c = events;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter)this.d, this.c, this.e);
                return;
            case 1:
                p0.a((p0)this.d, this.c, (Throwable)this.e);
                return;
            case 2:
                p0.a((p0)this.d, this.c, (AuthToken)this.e);
                return;
            default: {
                BasicChatClient.handleMessage((BasicChatClient)this.d, (String)this.e, this.c);
                return;
            }
        }
    }
}

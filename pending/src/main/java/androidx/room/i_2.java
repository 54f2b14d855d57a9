/*
 * Defers a RoomTrackingLiveData call on the stored instance: kind 0 runs method b, and any other
 * kind falls through the switch to method a.
 */
package androidx.room;

public final class i_2 implements Runnable {
    // selects which call run() makes
    public final int b;
    public final RoomTrackingLiveData c;

    public i_2(RoomTrackingLiveData roomTrackingLiveData, int kind) {
        this.b = kind;
        this.c = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        int kind = this.b;
        RoomTrackingLiveData roomTrackingLiveData = this.c;
        switch (kind) {
            case 0: {
                RoomTrackingLiveData.b(roomTrackingLiveData);
                return;
            }
        }
        RoomTrackingLiveData.a(roomTrackingLiveData);
    }
}

/*
 * Maps status 1 to "delivered" and 2 to "failed"; any other value throws NullPointerException.
 */
package co.lorbemex.android;

public final class DeliveryStatusNames {

    public static String toStatusString(int status) {
        switch (status) {
            case 1:
                return "delivered";
            case 2:
                return "failed";
            default:
                throw new NullPointerException();
        }
    }
}

/*
 * Interface made only of accessors and setters for call-screen state. Getters marked @DrawableRes
 * or @StringRes must return Android resource IDs of that kind, while the others return plain ints,
 * longs, booleans, floats or Objects. Setters take in Uri, Object, long, int, boolean and
 * Integer-list values.
 */
package co.lorbemex.android;

import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;

public interface CallStatusView {
    @DrawableRes
    int getDrawableA();
    boolean isEnabledB();
    @DrawableRes
    int getDrawableC();
    @DrawableRes
    int getDrawableG();
    boolean isEnabledH();
    Object getObjectI();
    void resetI();
    boolean isEnabledL1();
    boolean isEnabledN();
    boolean isEnabledO0();
    @DrawableRes
    int getDrawableP0();
    long getLongP1();
    boolean isEnabledR();
    @StringRes
    int getStringR1();
    @DrawableRes
    int getDrawableS0();
    @DrawableRes
    int getDrawableT();
    int getIntU1();
    void resetX1();
    long getLongZ0();
    boolean isEnabledZ1();

    void setLongValue(long value);

    /**
     * Both setUri and setUriWithFlag accept null for the Uri, so implementations must handle it.
     */
    void setUri(@Nullable Uri uri);

    void setUriWithFlag(@Nullable Uri uri, boolean flag);

    void setObject(Object value);

    boolean isEnabledA0();
    @DrawableRes
    int getDrawableA1();

    void setUriB(Uri uri);

    void setObjectB(Object value);

    Object getObjectB0();

    void setUriC(Uri uri);

    void setIntegerList(List<Integer> list);
    int getIntE(int value);
    void setFlagF(boolean flag);
    Object getObjectG0();

    int getIntH(int value);

    int getIntH1();

    void setIntI(int value);

    @DrawableRes
    int getDrawableI1();

    float getFloatK1();

    @StringRes
    int getStringL1();

    int getIntM(int value);
    int getIntO1();
    boolean isEnabledQ0();
    long getLongR0();
    long getLongR1();
    int getIntV0();
    @DrawableRes
    int getDrawableV1();
    long getLongX1();
    @DrawableRes
    int getDrawableY1();
}

/*
 * Field annotation kept at runtime, so reflection can read the serialized key it names.
 */
package co.lorbemex.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializedKey {
    String value();
}

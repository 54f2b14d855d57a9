/*
 * A Room entity in "veterinarian_table", keyed by userId, whose address columns are embedded with
 * an "address_" prefix. The empty-value factory gives a placeholder with empty strings instead of
 * nulls.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import lombok.Data;

@Entity(tableName = "veterinarian_table")
@Data
public class Veterinarian implements Serializable {

    /**
     * Marked transient, so Java serialization leaves the key out, while Room still uses it as the
     * primary key.
     */
    @NonNull
    @ColumnInfo(name = "userId")
    @PrimaryKey
    public transient Integer userId;

    public Integer id;
    public String name;
    public String phone;
    @Embedded(prefix = "address_")
    public Address address = new Address();

    private static final String EMPTY = "";

    public Veterinarian(@NonNull Integer userId) {
        this.userId = userId;
    }

    /**
     * Delegates with userId 0, the same key that the empty-value factory uses.
     */
    public Veterinarian() {
        this(0);
    }

    /**
     * Returns userId 0, null id, "" name and phone, and an empty-value Address, so the display
     * code can read the text fields without null checks.
     */
    public static Veterinarian getVeterinarianWithEmptyValue() {
        Veterinarian veterinarian = new Veterinarian(0);
        veterinarian.setName(EMPTY);
        veterinarian.setPhone(EMPTY);
        veterinarian.setAddress(Address.getAddressWithEmptyValue());
        return veterinarian;
    }
}

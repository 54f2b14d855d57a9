/*
 * Holds key modes plus gate, lockbox and note text for reaching a home; the constructor stores
 * each argument unchanged.
 */
package com.galtara.owner.api.request;

public class AccessDetail {
    /**
     * The caller's array reference is kept as-is, so later edits to that array show up here.
     */
    int[] key_mode;
    String gate_code;
    String lockbox_code;
    String lockbox_info;
    String notes;
    String gate_notes;

    public AccessDetail(int[] key_mode, String gate_code, String lockbox_code, String lockbox_info, String notes, String gate_notes) {
        this.key_mode = key_mode;
        this.gate_code = gate_code;
        this.lockbox_code = lockbox_code;
        this.lockbox_info = lockbox_info;
        this.notes = notes;
        this.gate_notes = gate_notes;
    }
}

/*
 * Subclass of ChosenWalkerBaseViewHolder that declares no members, so all behaviour comes from the
 * base.
 */
package com.lanvaria.wagandroid554504.adapters;

import common.app.core.adapters.ChosenWalkerBaseViewHolder;

public class ChosenWalkerAdapter$NamePlateChosenWalkerViewHolder extends ChosenWalkerBaseViewHolder {
}

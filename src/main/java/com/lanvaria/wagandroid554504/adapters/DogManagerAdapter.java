/*
 * Shows a list of dogs in a RecyclerView, each row with a circular avatar, a name and a checkbox,
 * and keeps the checked dogs in a SparseArray keyed by dog id. setDogList replaces the rows and
 * marks every dog in the new list as selected before the view redraws. A checkbox change made by
 * the user goes through updateDogSelection, which edits that set and reports the change to the
 * parent interface. A tap on the row itself goes to the separate click listener instead.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment;
import com.lanvaria.wagandroid554504.util.ImageViewUtilKt;
import com.galtara.owner.api.response.DogV2;

import java.util.ArrayList;
import java.util.List;

public class DogManagerAdapter extends RecyclerView.Adapter<DogManagerAdapter.DogManagerViewHolder> {

    /**
     * Selected dogs keyed by id; a row is checked exactly when its dog's id has an entry here, and
     * a second dog with the same id replaces the first.
     */
    private final SparseArray<DogV2> selectedDogs;
    /**
     * Rows in display order; the position given to onBindViewHolder indexes into this list.
     */
    private final ArrayList<DogV2> dogList;
    private final DogManagerFragment.DogManagerInterface parent;
    private final DogClickListener listener;

    public DogManagerAdapter(DogManagerFragment.DogManagerInterface parentIn, DogClickListener callback) {
        parent = parentIn;
        selectedDogs = new SparseArray<>();
        dogList = new ArrayList<>();
        listener = callback;
    }

    @NonNull
    @Override
    public DogManagerAdapter.DogManagerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_dog_manager, viewGroup, false);
        return new DogManagerAdapter.DogManagerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DogManagerAdapter.DogManagerViewHolder dogManagerViewHolder, final int position) {
        final DogV2 dog = dogList.get(position);
        ImageViewUtilKt.setImageCircular(dogManagerViewHolder.avatar, R.drawable.dog_profile, dog.image_url);

        dogManagerViewHolder.dogName.setText(dog.name);

        boolean isDogSelected = selectedDogs.get(dog.id) != null;
        // Every row's box starts from selectedDogs, so right after setDogList all boxes show
        // checked.
        dogManagerViewHolder.checkBox.setChecked(isDogSelected);
        // Only the first three positions are reported here; every row's checked state follows
        // selectedDogs.
        if (isDogSelected && position < 3) {
            dogManagerViewHolder.checkBox.setChecked(true);
            // isDogSelected already holds here, so this always passes true: the dog is put again
            // and parent.onDogSelected fires on every bind of rows 0 to 2, e.g. scrolling row 1
            // off and back on reports it twice.
            updateDogSelection(dog, selectedDogs.get(dog.id) != null);
        }

        // Listeners are replaced on each bind so a recycled holder acts on the dog now shown, not
        // the one it held before.
        dogManagerViewHolder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onDogCheckChanged(dog, compoundButton, isChecked));
        dogManagerViewHolder.itemView.setOnClickListener((view) -> onDogItemClicked(dog, view));
        dogManagerViewHolder.itemView.setContentDescription("Dog Manager ViewGroup");
    }

    @NonNull
    public ArrayList<DogV2> getDogList() {
        return dogList;
    }

    private void onDogCheckChanged(DogV2 dog, CompoundButton compoundButton, boolean isChecked) {
        // Only presses count, so the setChecked calls made while binding never reach
        // updateDogSelection or the parent.
        if (compoundButton.isPressed()) {
            updateDogSelection(dog, isChecked);
        }
    }

    private void onDogItemClicked(DogV2 dog, View view) {
        listener.onDogClicked(dog);
    }

    /**
     * Clears and then refills from the given list, so afterwards the selection equals that list;
     * an empty list leaves nothing selected.
     */
    private void setSelectedDogs(List<DogV2> dogs) {
        selectedDogs.clear();
        for (DogV2 dog : dogs) {
            selectedDogs.put(dog.id, dog);
        }
    }

    /**
     * Keeps selectedDogs and the parent's callbacks in step; removing an id that has no entry
     * still calls onDogDeselected.
     */
    private void updateDogSelection(@NonNull DogV2 dog, boolean isSelected) {
        if (isSelected) {
            selectedDogs.put(dog.id, dog);
            parent.onDogSelected(dog);
        } else {
            selectedDogs.remove(dog.id);
            parent.onDogDeselected(dog);
        }
    }

    @Override
    public int getItemCount() {
        return dogList.size();
    }

    /**
     * The items are copied into dogList, so later changes to the caller's list don't reach the
     * adapter; selection is reset to all of them, and notifyDataSetChanged rebinds every visible
     * row, which reports rows 0 to 2 as selected again.
     */
    public void setDogList(List<DogV2> list) {
        dogList.clear();
        dogList.addAll(list);
        setSelectedDogs(list);
        this.notifyDataSetChanged();
    }

    public static final class DogManagerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView dogName;
        AppCompatCheckBox checkBox;

        public DogManagerViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.dog_avatar);
            dogName = itemView.findViewById(R.id.dog_name);
            checkBox = itemView.findViewById(R.id.select_dog);
        }
    }

    public interface DogClickListener {
        void onDogClicked(DogV2 dog);
    }
}

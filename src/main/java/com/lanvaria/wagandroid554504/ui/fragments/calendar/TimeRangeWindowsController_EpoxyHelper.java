/*
 * Manages the controller's four blank models. Before each build, resetAutoModels checks that the
 * controller still holds the same instances, with the same ids, that it was last given. It then
 * replaces all four with fresh models with ids -1 to -4 and remembers them. The private fields
 * keep the previous instances, and comparing against them is how direct reassignment or id changes
 * are detected.
 */
package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import com.lanvaria.wagandroid554504.ui.fragments.calendar.TimeRangeWindowBindingModel;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class TimeRangeWindowsController_EpoxyHelper extends ControllerHelper<TimeRangeWindowsController> {
    private final TimeRangeWindowsController controller;
    private EpoxyModel emptyTopBinding;
    private EpoxyModel emptySecondTopBinding;
    private EpoxyModel emptySecondBottomBinding;
    private EpoxyModel emptyBottomBinding;

    public TimeRangeWindowsController_EpoxyHelper(TimeRangeWindowsController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Validation runs before replacement. On the first call, both the saved and controller
        // fields are null, so the identity check passes and the id check is skipped.
        validateModelsHaveNotChanged();
        controller.emptyTopBinding = new TimeRangeWindowBindingModel();
        controller.emptyTopBinding.id(-1);
        controller.emptySecondTopBinding = new TimeRangeWindowBindingModel();
        controller.emptySecondTopBinding.id(-2);
        controller.emptySecondBottomBinding = new TimeRangeWindowBindingModel();
        controller.emptySecondBottomBinding.id(-3);
        controller.emptyBottomBinding = new TimeRangeWindowBindingModel();
        controller.emptyBottomBinding.id(-4);
        // Saving the new instances gives the next reset something to compare against.
        saveModelsForNextValidation();
    }

    private void saveModelsForNextValidation() {
        emptyTopBinding = controller.emptyTopBinding;
        emptySecondTopBinding = controller.emptySecondTopBinding;
        emptySecondBottomBinding = controller.emptySecondBottomBinding;
        emptyBottomBinding = controller.emptyBottomBinding;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(emptyTopBinding, controller.emptyTopBinding, "emptyTopBinding",
                -1);
        validateSameModel(emptySecondTopBinding, controller.emptySecondTopBinding, "emptySecondTopBinding",
                -2);
        validateSameModel(emptySecondBottomBinding, controller.emptySecondBottomBinding, "emptySecondBottomBinding",
                -3);
        validateSameModel(emptyBottomBinding, controller.emptyBottomBinding, "emptyBottomBinding",
                -4);
        // The ControllerHelper base then checks the hash codes of the controller's models.
        validateModelHashCodesHaveNotChanged(controller);
    }

    /**
     * position is the expected id, not a list index: -1 for emptyTopBinding through -4 for
     * emptyBottomBinding.
     */
    private void validateSameModel(EpoxyModel lastModel, EpoxyModel newModel,
                                          String attributeName, int position) {
        // This is a reference comparison, so any reassignment throws, even to an equal model.
        if (lastModel != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
                    + "The controller manages these fields for you. ("
                    + controller.getClass().getSimpleName() + "#" + attributeName + ")");
        }
        if (newModel != null && newModel.id() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. "
                    + "The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName() + "#" + attributeName + ")");
        }
    }
}

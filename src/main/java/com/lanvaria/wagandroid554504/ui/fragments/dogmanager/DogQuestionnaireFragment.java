/*
 * Shows a questionnaire of Boolean answers about one dog and reports the answers to its host.
 * onStart reads the dog, the questionnaire type and any saved answers from the arguments, then
 * emits a request that the presenter turns into view states. render toggles a loading dialog,
 * takes the header question for the title and fills the list. On continue, the current answers are
 * written back to the arguments and compared with the server's first values.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvi.MviFragment;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.databinding.FragmentDogQuestionnaireBinding;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.ui.dogmanager.DogListQuestionnaireAdapter;
import com.lanvaria.wagandroid554504.util.FragmentUtils;
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogV2;
import com.galtara.owner.api.response.WagQuestion;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class DogQuestionnaireFragment extends
        MviFragment<DogQuestionnaireView, DogQuestionnairePresenter> implements DogQuestionnaireView {

  public static final String TAG = "DogQuestionnaireFragment";
  private static final String KEY_QUESTIONNAIRE_TYPE = "key_questionnaire_type";
  private static final String KEY_DOG = "key_dog";
  private static final String KEY_ANSWERS = "key_answers";
  public static final String TYPE_HOME = "home";
  public static final String TYPE_WALK_BEHAVIOR = "walk";
  public static final String TYPE_SERVICE_INTERESTED = "services";

  @Inject ApiClient apiClient;

  RecyclerView dogListQuestionnaire;
  TextView dogQuestionnaireTitle;
  TextView dogQuestionnaireSubtitle;
  /**
   * Host that receives the answers. onAttach sets it to the activity if that implements
   * OnQuestionnaireCompleted, otherwise to the parent fragment if that does.
   */
  private OnQuestionnaireCompleted parent;
  /**
   * Carries the questionnaire request to the presenter; a PublishSubject delivers only to
   * observers already subscribed when onNext is called.
   */
  private final PublishSubject<DogQuestionnaireRequest> initialStatePublisher = PublishSubject.create();
  private DogV2 dog;
  private FragmentDogQuestionnaireBinding binding;
  private Map<String, Object> previousAnswers;

  private WagLoadingFragmentDialog wagLoadingFragmentDialog = null;

    /**
     * Server values of each question, recorded in render before saved answers are applied;
     * questions whose value is null are left out.
     */
    private final Map<String, Object> originalAnswers = new HashMap<>();
    /**
     * Read-only view over originalAnswers, so it reflects entries that render adds later.
     */
    private final Map<String, Object> immutableOriginalAnswers = Collections.unmodifiableMap(originalAnswers);

  @NonNull @Override
  public DogQuestionnairePresenter createPresenter() {
    return new DogQuestionnairePresenter(apiClient);
  }

  @Override
  public void render(DogQuestionnaireViewState viewState) {

      // isLoading is a nullable Boolean, so it is checked for null before unboxing.
      if (viewState.isLoading() != null && viewState.isLoading()) {
      showProgressDialog();
    } else {
          dismissProgressDialog();
    }

      // States without a question list only toggle the dialog.
      if (viewState.getQuestionList() == null) {
          return;
      }
    //always expect dm question at position 0
    if (viewState.getQuestionList().get(0).object_type.equalsIgnoreCase("dmQuestion")) {
      // Removing the header question leaves only answerable questions for the adapter.
      WagQuestion dmQuestion = viewState.getQuestionList().remove(0);

      // The :dog_name: placeholder in the title becomes the dog's name, or an empty string when
      // dog is null.
      dogQuestionnaireTitle.setText(dmQuestion.title.replace(":dog_name:", dog != null ? dog.name : ""));
      dogQuestionnaireSubtitle.setText(dmQuestion.subtitle);
    }

      for (WagQuestion questions : viewState.getQuestionList()) {
          // The server value is recorded before any saved answer overwrites it, so originalAnswers
          // keeps what the server sent.
          Boolean originalAnswer = questions.value;
          if (originalAnswer != null) {
              originalAnswers.put(questions.identifier, originalAnswer);
          }
          // Answers saved in the arguments override the server values, so returning to this screen
          // keeps earlier choices. previousAnswers is set in onStart and may still be null here.
          if (previousAnswers != null && previousAnswers.containsKey(questions.identifier)) {
              questions.value = (Boolean) previousAnswers.get(questions.identifier);
          }
      }
      // The layout manager and adapter are created on the first render only; later renders reuse
      // the adapter and just replace its questions.
      if (dogListQuestionnaire.getLayoutManager() == null) {
          RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
          dogListQuestionnaire.setLayoutManager(mLayoutManager);
      }

      DogListQuestionnaireAdapter adapter = (DogListQuestionnaireAdapter) dogListQuestionnaire.getAdapter();
      if (adapter == null) {
          adapter = new DogListQuestionnaireAdapter();
          dogListQuestionnaire.setAdapter(adapter);
      }

      adapter.setQuestions(viewState.getQuestionList());
  }

  /**
   * Implemented by the activity or parent fragment; noChangesMade is true when the submitted
   * answers equal those first loaded from the server.
   */
  public interface OnQuestionnaireCompleted {
        void onQuestionnaireCompletedAndContinueClicked(String questionnaireType, boolean noChangesMade, Map<String, Object> newAnswers);
  }


    /**
     * The answers are copied into a HashMap because Bundle.putSerializable needs a Serializable
     * value. A null or empty map stores nothing, and onStart then begins with an empty map.
     */
    public static DogQuestionnaireFragment newInstance(DogV2 dog, String questionnaireType, Map<String, Object> answers, boolean filterDmQuestion) {
    DogQuestionnaireFragment fragment = new DogQuestionnaireFragment();
    Bundle args = new Bundle();
    args.putString(KEY_QUESTIONNAIRE_TYPE, questionnaireType);
    args.putSerializable(KEY_DOG, dog);
        if (answers != null && !answers.isEmpty()) {
            args.putSerializable(KEY_ANSWERS, new HashMap<>(answers));
      }
    fragment.setArguments(args);
    return fragment;
  }


    void onCancelButtonCliked(View v) {
    if (getActivity() != null) {
      getActivity().finish();
    }

  }

    /**
     * Collects each adapter question's value, storing null as false, and hands the result to the
     * host. For example, original answers {a=true, b=false} and a user who switches b on give
     * {a=true, b=true}, so noChangesMade is false.
     */
    void onContinueButton(View v) {
    String questionnaireType = getArguments().getString(KEY_QUESTIONNAIRE_TYPE);
        DogListQuestionnaireAdapter adapter = (DogListQuestionnaireAdapter) dogListQuestionnaire.getAdapter();

        HashMap<String, Object> newAnswers = new HashMap<>();
        if (adapter != null) {
            for (int i = 0, len = adapter.getItemCount(); i < len; i++) {
                WagQuestion question = adapter.getAnswers().get(i);
                newAnswers.put(question.identifier, question.value != null ? question.value : false);
            }
            Timber.tag(TAG).d("Original answers " + immutableOriginalAnswers);
            Timber.tag(TAG).d("New answers " + newAnswers);

            // Saving the answers into the arguments lets the next onStart restore them, so
            // returning to this screen shows the last choices.
            getArguments().putSerializable(KEY_ANSWERS, new HashMap<>(newAnswers));

            boolean noChangesMade =  newAnswers.equals(immutableOriginalAnswers);
            parent.onQuestionnaireCompletedAndContinueClicked(questionnaireType, noChangesMade, newAnswers);
        }
    }

  /**
   * Must run after the binding is inflated; onViewCreated calls it once onCreateView has set
   * binding.
   */
  private void setupBindings() {
    dogQuestionnaireTitle = binding.questionnaireTitle;
    dogQuestionnaireSubtitle = binding.questionnaireSubtitle;
    dogListQuestionnaire = binding.dogQuestionListRecycle;

    binding.cancelButton.setOnClickListener(this::onCancelButtonCliked);
    binding.continueButton.setOnClickListener(this::onContinueButton);

  }

  /**
   * The null check keeps repeated loading states from stacking dialogs; only one dialog is shown
   * until it is dismissed.
   */
  public void showProgressDialog() {
    if (wagLoadingFragmentDialog == null) {
      wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance();
      wagLoadingFragmentDialog.show(getChildFragmentManager(), "loading_dialog");
    }
  }

  public void dismissProgressDialog() {
    if (wagLoadingFragmentDialog != null) {
        // dismissAllowingStateLoss avoids an exception if the fragment state has already been
        // saved. Clearing the field lets the next loading state show a new dialog.
        wagLoadingFragmentDialog.dismissAllowingStateLoss();
        wagLoadingFragmentDialog = null;
    }
  }

    @NonNull
    @Override public Observable<DogQuestionnaireRequest> getDogQuestionnaire() {
    return initialStatePublisher;
  }

  @Override public void onAttach(Context context) {
    // Injection runs first, so apiClient is already set when createPresenter later reads it.
    Injector.obtain().applicationComponent().inject(this);
    super.onAttach(context);

    if (getActivity() instanceof OnQuestionnaireCompleted) {
      parent = (OnQuestionnaireCompleted) getActivity();
    } else if (getParentFragment() instanceof OnQuestionnaireCompleted) {
      parent = (OnQuestionnaireCompleted) getParentFragment();
    } else {
      FragmentUtils.getAttachErrorMessage(getContext(), OnQuestionnaireCompleted.class);
    }

  }

  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentDogQuestionnaireBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the binding after the view is destroyed releases its view references.
    binding = null;
  }

  @Override public void onStart() {
    super.onStart();
    if (getArguments() != null) {

            // A missing answers argument becomes an empty map, so later lookups need no null
            // check.
            previousAnswers = (Map<String, Object>) getArguments().getSerializable(KEY_ANSWERS);
            if (previousAnswers == null) {
                previousAnswers = new HashMap<>();
            }

      String questionnaireType = getArguments().getString(KEY_QUESTIONNAIRE_TYPE);
      dog = (DogV2) getArguments().getSerializable(KEY_DOG);
      // No request is sent without a dog, because the request needs dog.id.
      if (dog != null) {
        DogQuestionnaireRequest request = new DogQuestionnaireRequest(questionnaireType, dog.id);
        // Emitted after super.onStart(), so the Mosby delegate has already subscribed the
        // presenter when the request arrives. Each onStart sends the request again and reloads the
        // questions.
        initialStatePublisher.onNext(request);
      }

      if (getActivity() != null && dog != null) {
        // The title is only set when the dog argument is present.
        getActivity().setTitle(dog.name);
      }

      WagEventsManager eventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
      String eventName = null;

      // Any type other than walk or services, including home, maps to the home event; a null type
      // posts no event.
      if (questionnaireType != null) {
        switch (questionnaireType) {
          case TYPE_WALK_BEHAVIOR:
            eventName = "Add Pet Behaviors";
            break;
          case TYPE_SERVICE_INTERESTED:
            eventName = "Add Pet Services";
            break;
          case TYPE_HOME:
          default:
            eventName = "Add Pet Home";
            break;
        }
      }

      if  (eventName != null) {
        eventsManager.postSegmentScreenEvent("", eventName, null);
      }
    }
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupBindings();
  }

}

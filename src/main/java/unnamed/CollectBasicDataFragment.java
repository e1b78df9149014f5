/*
 * Screen that collects gender, birthday and an optional email for a user profile received as JSON,
 * then submits them. Gender uses three radio buttons kept mutually exclusive by hand, birthday
 * comes from a date picker whose listener writes the birthday field, and email is checked as it is
 * typed. Pressing Done copies the current choices into userProfile, marks a missing gender or
 * birthday in the UI, and, when both are present, shows a terms dialog whose callback runs
 * submitBasicDataRequest. That request sends consent first and only then the user data, after
 * which the login activity is told the step is finished.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.ui.base.BaseActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;
import com.ixdavel.android.app.ui.widgets.MeedAccountEditText;
import com.ixdavel.android.core.bus.DisposeAllEvent;
import com.ixdavel.android.core.bus.KeyboardVisibilityChangedEvent;
import com.ixdavel.android.core.bus.LogoutEvent;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.meed.accounts.BasicUserData;
import com.ixdavel.android.core.model.meed.accounts.Gender;
import com.rey.material.widget.RadioButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class CollectBasicDataFragment extends BaseFragment {

    ScrollView scrollView;
    ViewGroup genderGroup;
    RadioButton maleButton;
    RadioButton femaleButton;
    RadioButton otherButton;
    TextView genderErrorText;
    ViewGroup birthdayGroup;
    TextView birthdayText;
    TextView birthdayErrorText;
    TextView birthdayWarningText;
    MeedAccountEditText emailInput;
    Button doneButton;

    @Inject
    IxdavelRepository basicDataService;
    @Inject
    Gson gson;
    @Inject
    AnalyticsInitializer tracker;
    @Inject
    DataStore accountManager;

    /**
     * Parsed from the USER_PROFILE argument in onCreate; onViewsBound prefills the screen from it
     * and onDoneClicked writes the user's choices back into it.
     */
    UserProfile userProfile;
    /**
     * Set from the profile in onViewsBound or by BirthdayDateSetListener; null means no birthday
     * has been chosen, which blocks submission in onDoneClicked.
     */
    Date birthday;
    /**
     * US-locale long format, so 5 March 1990 shows as "March 5, 1990" whatever the device
     * language.
     */
    DateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
    boolean initialized = false;
    MaterialDialog progressDialog = null;

    @Override
    public BaseActivity getBaseActivity() {
        return getLoginActivity();
    }

    /**
     * The profile travels as a JSON string in the arguments Bundle under USER_PROFILE, and
     * fragment arguments are kept when Android re-creates the fragment.
     */
    public static CollectBasicDataFragment newInstance(String userProfile) {
        CollectBasicDataFragment fragment = new CollectBasicDataFragment();

        Bundle args = new Bundle();
        args.putString("USER_PROFILE", userProfile);
        fragment.setArguments(args);

        return fragment;
    }

    public CollectBasicDataFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the arguments are parsed because gson is one of the injected
        // fields.
        IxdavelApp.getInstance().getAppComponent().inject(this);

        setHasOptionsMenu(true);
        // Without arguments userProfile stays null; onViewsBound() checks for null before
        // prefilling.
        if (getArguments() != null) {
            userProfile = gson.fromJson(getArguments().getString("USER_PROFILE", ""), UserProfile.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be bound before onViewsBound, which reads them and attaches subscriptions to
        // them.
        View view = inflater.inflate(R.layout.fragment_meed_collect_basic_data, container, false);
        bindViews(view);
        onViewsBound();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        scrollView = (ScrollView) view.findViewById(R.id.scroll_sv);
        genderGroup = (ViewGroup) view.findViewById(R.id.gender_vg);
        maleButton = (RadioButton) view.findViewById(R.id.male_rb);
        femaleButton = (RadioButton) view.findViewById(R.id.female_rb);
        otherButton = (RadioButton) view.findViewById(R.id.other_rb);
        genderErrorText = (TextView) view.findViewById(R.id.gender_error_tv);
        birthdayGroup = (ViewGroup) view.findViewById(R.id.birthday_vg);
        birthdayText = (TextView) view.findViewById(R.id.birthday_tv);
        birthdayErrorText = (TextView) view.findViewById(R.id.birthday_error_tv);
        birthdayWarningText = (TextView) view.findViewById(R.id.birthday_warning_tv);
        emailInput = (MeedAccountEditText) view.findViewById(R.id.email_me_maet);
        doneButton = (Button) view.findViewById(R.id.done_b);

        // Both listeners only forward to this fragment: the birthday row opens the picker and Done
        // runs onDoneClicked.
        birthdayGroup.setOnClickListener(BirthdayClickListener.create(this));
        doneButton.setOnClickListener(DoneClickListener.create(this));
    }

    @Override
    public void onViewsBound() {
        super.onViewsBound();

        // Prefill runs before the checkedChanges subscriptions below; updateGenderSelection clears
        // the other two buttons so only the profile's gender stays checked.
        if (userProfile != null && userProfile.gender != null) {
            switch(userProfile.gender) {
                case MALE:
                    maleButton.setCheckedImmediately(true);
                    updateGenderSelection(Gender.MALE);
                    break;
                case FEMALE:
                    femaleButton.setCheckedImmediately(true);
                    updateGenderSelection(Gender.FEMALE);
                    break;
                case OTHER:
                    otherButton.setCheckedImmediately(true);
                    updateGenderSelection(Gender.OTHER);
                    break;
            }
        }

        // Validating the prefilled email shows its status message at once instead of waiting for
        // the first edit.
        if (userProfile != null && !TextUtils.isEmpty(userProfile.email)) {
            emailInput.inputField.setText(userProfile.email);
            validateEmail(userProfile.email);
        }

        // checkedChanges emits the button's current state on subscription as well as on every
        // change, so onNext runs once right away. The analytics event fires for both checking and
        // unchecking; only a true value changes the selection. The female and other subscriptions
        // below follow the same pattern.
        RxCompoundButton.checkedChanges(maleButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean val) {
                        tracker.getClickAnalytics().onMaleGender();
                        if (val) {
                            updateGenderSelection(Gender.MALE);
                        }
                    }
                });

        RxCompoundButton.checkedChanges(femaleButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean val) {
                        tracker.getClickAnalytics().onFemaleGender();
                        if (val) {
                            updateGenderSelection(Gender.FEMALE);
                        }
                    }
                });

        RxCompoundButton.checkedChanges(otherButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean val) {
                        tracker.getClickAnalytics().onOtherGender();
                        if (val) {
                            updateGenderSelection(Gender.OTHER);
                        }
                    }
                });

        // Moving focus to the male button and hiding the keyboard leaves the email field unfocused
        // when the screen opens.
        maleButton.requestFocus();
        getLoginActivity().hideKeyboardInput(emailInput.inputField);

        emailInput.inputField.setHint(R.string.optional);
        emailInput.setErrorFocusInversed(true);

        RxTextView.afterTextChangeEvents(emailInput.inputField)
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<TextViewAfterTextChangeEvent>(this) {
                    @Override
                    public void onNext(TextViewAfterTextChangeEvent value) {
                        super.onNext(value);

                        validateEmail(value.view().getText().toString());
                    }
                });

        // The profile date is shown as text and also kept in the birthday field until the picker
        // changes it.
        if (userProfile != null && userProfile.birthday != null) {
            birthday = userProfile.birthday;
            birthdayText.setText(dateFormat.format(userProfile.birthday));
        }
        // The app name is inserted into the only_users_aged_allowed__s format string; this
        // warning's visibility is changed only in onDoneClicked.
        birthdayWarningText.setText(getResources().getString(R.string.only_users_aged_allowed__s, getResources().getString(R.string.app_name)));

        initialized = true;
    }

    /**
     * Works as a manual radio group by unchecking the two buttons other than value, keeping at
     * most one checked. It never checks value's own button, so that button must already be
     * checked, as in onViewsBound or after a user tap.
     */
    private void updateGenderSelection(Gender value) {
        switch (value) {
            case MALE:
                femaleButton.setCheckedImmediately(false);
                otherButton.setCheckedImmediately(false);
                break;
            case FEMALE:
                maleButton.setCheckedImmediately(false);
                otherButton.setCheckedImmediately(false);
                break;
            case OTHER:
                maleButton.setCheckedImmediately(false);
                femaleButton.setCheckedImmediately(false);
                break;
        }
    }

    /**
     * Returns true only for non-empty text that CommonUtils.isValidEmail accepts. Empty text is
     * not an error because email is optional: it shows the offers hint and returns false, while
     * other text gets either the okay or the error message.
     */
    private boolean validateEmail(String value) {
        if (TextUtils.isEmpty(value)) {
            emailInput.showHintMessage(R.string.get_exclusive_offers_and_giveaways);
            return false;
        } else {
            if (CommonUtils.isValidEmail(value)) {
                emailInput.showOkayMessage(R.string.looks_good);
                return true;
            } else {
                emailInput.showErrorMessage(R.string.something_looks_off);
                return false;
            }
        }
    }

    final void showBirthdayPicker() {
        // Defaults to 1 January 1900 (month 0 is January) when no birthday is set; an existing
        // birthday replaces that, so the picker reopens on the last choice.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1900, 0, 1);

        if (birthday != null) {
            calendar.setTime(birthday);
        }

        DatePickerDialog datePicker = DatePickerDialog.newInstance(BirthdayDateSetListener.create(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Today is the latest selectable date, so future birthdays cannot be picked, and the year
        // list is shown before the calendar.
        datePicker.setMaxDate(Calendar.getInstance());
        datePicker.setAccentColor(Color.parseColor("#8BC100"));
        datePicker.showYearPickerFirst(true);

        // The dialog is shown only while the login activity is alive. Otherwise an exception is
        // logged and no picker appears.
        if (BaseActivity.isActivityAlive(getLoginActivity())) {
            datePicker.show(getActivity().getFragmentManager(), "BirthdayPicker");
        } else {
            Timber.e(new Exception("Birthday picker dialog show from dead activity"), "");
        }
    }

    final void onDoneClicked() {
        tracker.getClickAnalytics().onDoneDataCollection();

        // Both are taken from the current UI state; getBirthday() is null until a date has been
        // picked or prefilled from the profile.
        userProfile.gender = getSelectedGender();
        userProfile.birthday = getBirthday();

        // An empty or invalid email is not stored, so userProfile.email keeps its previous value,
        // such as one prefilled from the profile.
        String email = emailInput.inputField.getText().toString();
        if (validateEmail(email)) {
            userProfile.email = email;
        }

        // Each required block gets the error background and visible error text when its value is
        // missing, and the normal background otherwise; the birthday warning is shown only once a
        // birthday exists.
        boolean hasGender = userProfile.gender != null;
        genderGroup.setBackground(hasGender ?
                ThemeUtils.getThemeAttrDrawable(R.attr.bgBasicDataCollectionBlock) :
                ThemeUtils.getThemeAttrDrawable(R.attr.bgBasicDataCollectionBlockError));
        genderErrorText.setVisibility(hasGender ?
                View.INVISIBLE :
                View.VISIBLE);

        boolean hasBirthday = userProfile.birthday != null;
        birthdayGroup.setBackground(hasBirthday ?
                ThemeUtils.getThemeAttrDrawable(R.attr.bgBasicDataCollectionBlock) :
                ThemeUtils.getThemeAttrDrawable(R.attr.bgBasicDataCollectionBlockError));
        birthdayErrorText.setVisibility(hasBirthday ?
                View.INVISIBLE :
                View.VISIBLE);
        birthdayWarningText.setVisibility(hasBirthday ?
                View.VISIBLE :
                View.INVISIBLE);

        // The snapshot is built from the values just set and is used only when both required
        // fields are present.
        BasicUserData data = new BasicUserData(userProfile.gender,
                userProfile.birthday, userProfile.email);

        // Email is not required. With gender and birthday present the terms dialog is shown, and
        // its callback, SaveBasicDataCallable, carries this snapshot to submitBasicDataRequest.
        if (hasGender && hasBirthday) {
            TermsAndPrivacyDialogBuilder builder = new TermsAndPrivacyDialogBuilder(getLoginActivity(),
                    SaveBasicDataCallable.create(this, data));

            builder.build().show();
        }
    }

    /**
     * The user data request starts only from the consent request's onComplete, so if consent does
     * not complete the data is never sent. Each request shows loading when it starts and hides it
     * in its own onTerminate.
     */
    void submitBasicDataRequest(final BasicUserData data) {
        showLoading();
        basicDataService.giveConsent()
                .compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        submitBasicData(data);
                    }

                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }
                });
    }

    /**
     * Saves gender, birthday and email; on completion the step is marked done and the login
     * activity moves on.
     */
    private void submitBasicData(BasicUserData data) {
        showLoading();
        basicDataService.setUserData(data)
                .compose(RxSchedulers.<BaseResponse<Void>>backgroundSingle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<BaseResponse<Void>>(this) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        onBasicDataSaved();
                    }

                    @Override
                    public boolean isHandled(BaseResponse<Void> response) {
                        // Age restriction errors end the session
                        for (com.ixdavel.android.core.model.Error error : response.errors) {
                            // Either code posts a LogoutEvent and returns false without consulting
                            // the base class; any other response goes to the base class's
                            // isHandled.
                            if ("MINIMUM_AGE_RESTRICTION_VIOLATED".equals(error.code) ||
                                    "WRONG_BIRTHDAY_SELECTED".equals(error.code)) {
                                EventBus.getDefault().post(new LogoutEvent());
                                return false;
                            }
                        }
                        return super.isHandled(response);
                    }
                });
    }

    private void onBasicDataSaved() {
        // Data collection is marked completed before the activity moves past this step.
        accountManager.getPreferences().setDataCollectionNotCompleted(false);
        getLoginActivity().onBasicDataCollected();
    }

    /**
     * Checks the buttons in the order male, female, other and returns the first that is checked;
     * null when none is, which onDoneClicked treats as a missing gender.
     */
    public Gender getSelectedGender() {
        if (maleButton.isChecked()) {
            return Gender.MALE;
        } else if (femaleButton.isChecked()) {
            return Gender.FEMALE;
        } else if (otherButton.isChecked()) {
            return Gender.OTHER;
        } else {
            return null;
        }
    }

    public Date getBirthday() {
        return birthday;
    }

    @Override
    public int getTitleRes() {
        return R.string.basic_data;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Casts the base activity, so the host must be a LoginActivity or a ClassCastException
     * follows.
     */
    public LoginActivity getLoginActivity() {
        return (LoginActivity) super.getBaseActivity();
    }

    @Subscribe
    public void onKeyboardVisibilityChanged(KeyboardVisibilityChangedEvent event) {
        if (event.isVisible) {
            // ScrollView clamps the offset, so this scrolls down by one viewport height or to the
            // bottom of the content, whichever is less.
            scrollView.scrollTo(0, scrollView.getHeight());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Screen tracking runs on every resume, not just the first display.
        tracker.getScreenTrackingPresenter().trackDataCollection();
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent disposeAllEvent) {
        clearResults();
    }

    @Override
    public boolean isTrackingEnabled() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "MeedCollectBasicDataFragment";
    }
}

package com.bravoza.lvtu.ui.me.settings.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bravoza.app.R;
import com.bravoza.lvtu.ui.ReviseNickNameActivity;
import com.bravoza.lvtu.ui.city.dialog.BirthPickerDialog;
import com.bravoza.lvtu.ui.city.dialog.BirthSelectListener;
import com.bravoza.lvtu.ui.city.dialog.CityPickerDialog;
import com.bravoza.lvtu.ui.city.dialog.CitySelectListener;
import com.bravoza.lvtu.ui.baseinfo.update.impl.UpdateBaseInfoPresenterImpl;
import com.bravoza.lvtu.ui.find.Bean.ManagerUploadImage;
import com.bravoza.lvtu.ui.homepage.bean.BeanCallback;
import com.bravoza.lvtu.utils.LoginManager;
import com.bravoza.lvtu.views.CircleImageView;
import com.bravoza.lvtu.views.PickerView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */

@SuppressWarnings("ALL")
public class PersonalDataActivity extends AppCompatActivity implements View.OnClickListener, CitySelectListener, BirthSelectListener, ManagerUploadImage.CallBack {



    /**
     * Profile form: collects the avatar, sex, birth date, education, certificate data, cities and
     * occupation, checks the required fields, uploads the avatar, posts the base info and then
     * moves on to PersonalDataNextActivity.
     */
    private Context context = this;
    private CircleImageView avatarImage;//头像

    private View avatarLayout;//头像布局
    private View nicknameLayout;//昵称布局
    private View accountLayout;
    private View sexLayout;//性别布局
    private View birthLayout;//出生布局
    private View educationLayout;//学历布局
    private View idNumberLayout;
    private View cityLayout;
    private View regionLayout;
    private View credentialsLayout;//证件布局
    private View occupationLayout;

    private Button saveButton;//保存按钮
    private List<String> sexOptions;//性别
    private ArrayList<String> yearOptions;//年
    private ArrayList<String> monthOptions;//月
    private ArrayList<String> dayOptions;//日
    private ArrayList<String> educationOptions;//学历
    private ArrayList<String> credentialsOptions;//证件类型
    private CityPickerDialog regionPicker;
    private BirthPickerDialog occupationPicker;
    private TextView nicknameText;//昵称
    private UpdateBaseInfoPresenterImpl baseInfoPresenter;
    private Dialog dialog;

    private String selectedSex, selectedYear, selectedMonth, selectedDay;
    private String selectedEducation, selectedCredentials;


    private ImageButton backButton;
    private TextView sexText, birthText, educationText;
    private EditText certificateNumberEdit, occupationEdit;
    private TextView cityText;
    private TextView certificateTypeText;
    /**
     * localImagePath is set only by picking a picture in this screen; uploadedImageUrl is set only
     * by the upload callback.
     */
    private String localImagePath, uploadedImageUrl;
    /**
     * Replaced with a new empty object on every onResume, so each visit builds the payload from
     * scratch.
     */
    private JSONObject userInfoJson;
    private ActivityHandler handler = new ActivityHandler(this);

    /**
     * Static with a weak reference, so a queued message does not keep a finished activity alive;
     * if the activity is already collected the message is dropped.
     */
    @SuppressWarnings("ALL")
    private static class ActivityHandler extends Handler {

        private WeakReference<PersonalDataActivity> activityRef;

        public ActivityHandler(PersonalDataActivity activity) {
            activityRef = new WeakReference<PersonalDataActivity>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PersonalDataActivity activity = activityRef.get();
            if (activity != null) {
                // Codes 0 to 4 are the validation failures raised in onClick in the order they are
                // checked; 5 carries a server error text under "error_msg".
                switch (msg.what) {
                    case 0:
                        Toast.makeText(activity.context, "请设置头像", Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        Toast.makeText(activity.context, "请输入性别", Toast.LENGTH_LONG).show();
                        break;
                    case 2:
                        Toast.makeText(activity.context, "请输入出生年月", Toast.LENGTH_LONG).show();
                        break;
                    case 3:
                        Toast.makeText(activity.context, "请输入证件类型", Toast.LENGTH_LONG).show();
                        break;
                    case 4:
                        Toast.makeText(activity.context, "请输入证件号码", Toast.LENGTH_LONG).show();
                        break;
                    case 5:
                        Toast.makeText(activity.context, msg.getData().getString("error_msg"), Toast.LENGTH_LONG).show();
                        break;
                }
            }

        }
    }


    /**
     * A null or empty list gives an empty array; elements are put in list order without
     * conversion.
     */
    public static JSONArray getJSONArrayByList(List<?> list) {
        JSONArray jsonArray = new JSONArray();

        if (list != null && !list.isEmpty()) {
            for (Object o : list) {
                jsonArray.put(o);
            }
        }

        return jsonArray;
    }


    /**
     * Only the last entry of the list is kept; an empty list leaves the previous URL unchanged.
     */
    @Override
    public void callback(ArrayList<String> imgs) {
        for (int i = 0; i < imgs.size(); i++) {
            uploadedImageUrl = imgs.get(i);
        }
    }


    /**
     * Must run after setContentView. Every row plus the save and back buttons go through onClick;
     * birthCityText is declared further down but assigned here.
     */
    public void initViews() {
        avatarLayout = findViewById(R.id.personal_data_linear01);
        nicknameLayout = findViewById(R.id.personal_data_linear02);
        accountLayout = findViewById(R.id.personal_data_linear03);
        sexLayout = findViewById(R.id.personal_data_linear04);
        birthLayout = findViewById(R.id.personal_data_linear05);
        educationLayout = findViewById(R.id.personal_data_linear06);
        idNumberLayout = findViewById(R.id.personal_data_linear07);
        cityLayout = findViewById(R.id.personal_data_linear08);
        regionLayout = findViewById(R.id.personal_data_linear09);
        credentialsLayout = findViewById(R.id.personal_data_linear10);
        occupationLayout = findViewById(R.id.personal_data_linear11);
        saveButton = findViewById(R.id.personal_data_keep);
        avatarImage = findViewById(R.id.personal_circleimageview);
        nicknameText = findViewById(R.id.personal_data_name);
        backButton = findViewById(R.id.personal_data_back_button);
        sexText = findViewById(R.id.personal_data_sex_text);
        birthText = findViewById(R.id.personal_data_birth_text);
        educationText = findViewById(R.id.personal_data_background_text);
        certificateTypeText = findViewById(R.id.personal_data_certificate_type);
        certificateNumberEdit = findViewById(R.id.personal_data_certificate_number);
        birthCityText = findViewById(R.id.personal_data_birth_city_text);
        occupationEdit = findViewById(R.id.personal_data_occupation_input);
        cityText = findViewById(R.id.personal_data_city_text);


        avatarLayout.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        educationLayout.setOnClickListener(this);
        idNumberLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        regionLayout.setOnClickListener(this);
        credentialsLayout.setOnClickListener(this);
        occupationLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }


    /**
     * Request code 20 matches the avatar picker started in onClick. The file path is read from the
     * media store DATA column of the returned URI; a null URI leaves the current path untouched.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            if (selectedImage != null) {
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        localImagePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                Glide.with(context).load(localImagePath).into(avatarImage);
            }

        }

    }


    @Override
    public void onClick(View view) {
        // Rows 03 and 07 are registered but have no case here, so tapping them does nothing.
        switch (view.getId()) {

            // Finishes this screen, so returning from the nickname editor does not come back to
            // this instance.
            case R.id.personal_data_linear02:
                Intent nicknameIntent = new Intent(context, ReviseNickNameActivity.class);
                startActivity(nicknameIntent);
                finish();
                break;
            case R.id.personal_data_linear04:
                showDialogSex();
                break;
            case R.id.personal_data_linear05:
                showBirth();
                break;
            case R.id.personal_data_linear06:
                showDialogSchooling();
                break;
            // Both pickers are created in onStart, so they exist by the time a row can be tapped.
            case R.id.personal_data_linear09:
                regionPicker.showDialog();
                break;
            case R.id.personal_data_linear10:
                showCredentialsType();
                break;
            case R.id.personal_data_linear08:
                occupationPicker.showDialog();
                break;
            // The result is read only from the returned URI in onActivityResult, never from inline
            // data in the result intent.
            case R.id.personal_data_linear01:
                Intent intent3 = new Intent("android.intent.action.GET_CONTENT", null);
                intent3.setType("image/*");
                intent3.putExtra("crop", true);
                intent3.putExtra("return-data", true);
                startActivityForResult(intent3, 20);
                break;
            case R.id.personal_data_keep:
                // Checks run in this order and only the first empty field is reported. Education,
                // cities and occupation are not required. The avatar check uses only a picture
                // chosen here, not the one loaded from the stored user info.
                if (TextUtils.isEmpty(localImagePath)) {
                    handler.sendEmptyMessage(0);
                } else if (TextUtils.isEmpty(sexText.getText().toString())) {
                    handler.sendEmptyMessage(1);
                } else if (TextUtils.isEmpty(birthText.getText().toString())) {
                    handler.sendEmptyMessage(2);
                } else if (TextUtils.isEmpty(certificateTypeText.getText().toString())) {
                    handler.sendEmptyMessage(3);
                } else if (TextUtils.isEmpty(certificateNumberEdit.getText().toString())) {
                    handler.sendEmptyMessage(4);
                } else {
                    // The upload is started first; its URL reaches uploadedImageUrl through
                    // callback.
                    try {
                        ManagerUploadImage managerUploadImage = new ManagerUploadImage(context);
                        managerUploadImage.addImage(localImagePath);
                        managerUploadImage.setCallBack(this);
                        managerUploadImage.upload("YOUR_BUCKET-YOUR_APPID", "user/");

                        userInfoJson.put("birthDate", birthText.getText().toString());
                        userInfoJson.put("birthPlace", birthCityText.getText().toString());
                        userInfoJson.put("education", educationText.getText().toString());
                        userInfoJson.put("idNumber", certificateNumberEdit.getText().toString());

                        // idType is always sent as 10; the chosen certificate type text only takes
                        // part in the check above.
                        userInfoJson.put("idType", 10);
                        userInfoJson.put("image", uploadedImageUrl);
                        userInfoJson.put("kid", LoginManager.INSTANCE.getUserInfo().getKid());
                        userInfoJson.put("liveCity", cityText.getText().toString());
                        userInfoJson.put("nickname", nicknameText.getText().toString());
                        userInfoJson.put("occupation", occupationEdit.getText().toString());
                        userInfoJson.put("sex", sexText.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    baseInfoPresenter.loadUpdateBaseInfoPresenterImpl("https://api.app.example/user/baseInfo/updateBaseInfo", userInfoJson.toString(), new BeanCallback() {
                        @Override
                        public void onError(String error) {

                            // Routed through the handler, which belongs to the main thread, so the
                            // toast is shown there whatever thread reports the error.
                            Message msg = new Message();
                            msg.what = 5;
                            Bundle bundle = new Bundle();
                            bundle.putString("error_msg", error);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onSuccess(Object object) {
                            // Finishes this screen so going back from the next step does not
                            // return here.
                            Intent intent = new Intent(PersonalDataActivity.this, PersonalDataNext2Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                break;
            case R.id.personal_data_back_button:
                // Starts SettingsActivity explicitly and finishes, instead of relying on the back
                // stack.
                Intent backIntent = new Intent(PersonalDataActivity.this, SettingsActivity.class);
                startActivity(backIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personal_data_layout);
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfoJson = new JSONObject();
        new JSONArray();
        // On every resume, shows the avatar picked here if any, else the stored one.
        Glide.with(context).load(TextUtils.isEmpty(localImagePath) ? LoginManager.INSTANCE.getUserInfo().getImage() : localImagePath).into(avatarImage);
    }

    /**
     * Writes only the province into cityText, which is sent as liveCity.
     */
    @Override
    public void onSelectBirth(String province, String city, String country) {
        cityText.setText(province);
    }

    private TextView birthCityText;

    /**
     * Writes only the province into birthCityText, which is sent as birthPlace.
     */
    @Override
    public void onSelectCity(String province, String city, String country) {
        birthCityText.setText(province);
    }


    /**
     * Called when the activity has become visible.
     */
    @Override
    protected void onStart() {
        // Pickers, presenter and option lists are rebuilt on every start, so the lists never grow
        // from repeated visits.
        super.onStart();
        regionPicker = new CityPickerDialog(this, this);
        occupationPicker = new BirthPickerDialog(this, this);
        baseInfoPresenter = new UpdateBaseInfoPresenterImpl();
        nicknameText.setText(LoginManager.INSTANCE.getUserInfo().getNickname());


        sexOptions = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");

        yearOptions = new ArrayList<>();
        monthOptions = new ArrayList<>();
        dayOptions = new ArrayList<>();
        // Years run from 1980 up to the year before the current one; if the current year is N, the
        // last entry is (N-1)年.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy");
        String date = sDateFormat.format(new Date());
        int n = Integer.parseInt(date);
        for (int i = 1980; i < n; i++) {
            yearOptions.add(i + "年");
        }
        // Months are two digits with a suffix, "01月" to "12月".
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                monthOptions.add("0" + i + "月");
            } else {
                monthOptions.add(i + "月");
            }
        }
        // Days are always "01日" to "31日", whatever month is chosen.
        for (int i = 1; i <= 31; i++) {
            if (i < 10) {
                dayOptions.add("0" + i + "日");
            } else {
                dayOptions.add(i + "日");
            }
        }

        educationOptions = new ArrayList<>();
        educationOptions.add("博士");
        educationOptions.add("研究生");
        educationOptions.add("本科");
        educationOptions.add("专科");
        educationOptions.add("中专");
        educationOptions.add("高中");
        educationOptions.add("初中");
        educationOptions.add("小学");

        credentialsOptions = new ArrayList<>();
        credentialsOptions.add("身份证");
        credentialsOptions.add("军人证");
        credentialsOptions.add("驾驶证");


    }


    /**
     * Each show method replaces the shared dialog field; the cancel and OK handlers dismiss
     * whatever dialog that field holds at click time.
     */
    public void showBirth() {
        View v = getLayoutInflater().inflate(R.layout.date_of_birth_layout, null);
        dialog = new Dialog(this, R.style.style_dialog);
        dialog.setContentView(v);
        PickerView year = v.findViewById(R.id.pickerview_year);
        year.setDataList(yearOptions);
        year.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                // Strips the suffix and keeps the digits, e.g. "1990年" gives "1990" and "05月"
                // gives "05".
                selectedYear = text.substring(0, text.indexOf("年"));
            }
        });
        PickerView month = v.findViewById(R.id.pickerview_moth);
        month.setDataList(monthOptions);
        month.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                selectedMonth = text.substring(0, text.indexOf("月"));
            }
        });
        PickerView day = v.findViewById(R.id.pickerview_day);
        day.setDataList(dayOptions);

        day.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                selectedDay = text.substring(0, text.indexOf("日"));
            }
        });
        v.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Joins the three selections with dashes, e.g. "1990", "05", "07" give "1990-05-07".
        v.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                birthText.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay);
                dialog.dismiss();
            }
        });


        // Anchors the sheet at the bottom at full screen width with height fitting its content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * This dialog has only a confirm button; it closes through that button or the dialog's own
     * dismissal.
     */
    public void showCredentialsType() {
        View v = getLayoutInflater().inflate(R.layout.dialog_credentials_layout, null);
        dialog = new Dialog(this, R.style.style_dialog);
        dialog.setContentView(v);
        PickerView credentials = v.findViewById(R.id.credentials_pickerview);
        credentials.setDataList(credentialsOptions);
        credentials.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                selectedCredentials = text;
            }
        });

        v.findViewById(R.id.button_credentials).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                certificateTypeText.setText(selectedCredentials);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * The text shown is the last wheel selection, set only when the wheel reports one.
     */
    public void showDialogSchooling() {
        View v = getLayoutInflater().inflate(R.layout.educational_background_layout, null);
        dialog = new Dialog(this, R.style.style_dialog);
        dialog.setContentView(v);
        PickerView pickerView = v.findViewById(R.id.pickerview_school);

        pickerView.setDataList(educationOptions);
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                selectedEducation = text;
            }
        });
        v.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                educationText.setText(selectedEducation);
                dialog.dismiss();
            }
        });


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Options come from sexOptions, filled in onStart.
     */
    public void showDialogSex() {
        View v = getLayoutInflater().inflate(R.layout.dialog_sex_layout, null);
        dialog = new Dialog(this, R.style.style_dialog);
        dialog.setContentView(v);
        PickerView pickerView = v.findViewById(R.id.sex_pickerview);

        pickerView.setDataList(sexOptions);
        pickerView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                selectedSex = text;
            }
        });
        v.findViewById(R.id.button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        v.findViewById(R.id.button_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexText.setText(selectedSex);
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(params);
        dialog.show();
    }
}

package com.bravoza.lvtu.ui.me.settings.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravoza.app.R;
import com.bravoza.lvtu.utils.LoginManager;
import com.bravoza.lvtu.utils.OkHttpManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second profile step: sends real name, phone, QQ and WeChat numbers, then opens
 * CapacityConfirmationActivity on success.
 */
public class PersonalDataNext2Activity extends AppCompatActivity implements View.OnClickListener {
    private Button nextButton;
    private ImageButton backButton;
    private EditText realNameEdit;
    private EditText contactPhoneEdit,qqNumberEdit,weixinNumberEdit;
    private SharedPreferences preferences;
    private JSONObject contactJson;
    private OkHttpManager networkClient;
    private ContactUpdateTask updateTask;
    /**
     * Created on the main thread, so server error toasts posted from the network callback are
     * shown there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                Toast.makeText(PersonalDataNext2Activity.this,msg.getData().getString("error_code"),Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.personal_data_next2_btn:
                // contactJson is created once in onCreate, so repeated taps overwrite the same
                // keys instead of adding new ones.
                try {
                    contactJson.put("contactPhone",contactPhoneEdit.getText().toString());
                    contactJson.put("qqNumber",qqNumberEdit.getText().toString());
                    contactJson.put("weixinNumber",weixinNumberEdit.getText().toString());
                    contactJson.put("realname",realNameEdit.getText().toString());
                    // The kid is the logged-in user's.
                    contactJson.put("kid", LoginManager.INSTANCE.getUserInfo().getKid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs the request after 500 ms; onDestroy removes it if the screen goes away
                // first.
                handler.removeCallbacks(updateTask);
                handler.postDelayed(updateTask,500);
                break;
            case R.id.personal_data2_back_button:
                Intent backIntent = new Intent(this,PersonalDataActivity.class);
                startActivity(backIntent);
                finish();
                break;
        }
    }

    private class ContactUpdateTask implements Runnable{
        @Override
        public void run() {
            // Code 200 moves on without finishing this screen; any other code shows the server's
            // msg.
            networkClient.getInstance().sendStringByPost("https://api.app.example/user/baseInfo/updateContactInfo", contactJson.toString(), new OkHttpManager.Fun4() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    try {
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if(code==200){
                            Intent intent = new Intent(PersonalDataNext2Activity.this,CapacityConfirmationActivity.class);
                            startActivity(intent);
                        }else {
                            Message message = new Message();
                            message.what=0;
                            Bundle bundle = new Bundle();
                            bundle.putString("error_code",msg);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        // A response lacking code or msg ends here and nothing is shown to the
                        // user.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.personal_data_next2_layout);
        nextButton = findViewById(R.id.personal_data_next2_btn);
        realNameEdit = findViewById(R.id.personal_data_next2_edittext01);
        contactPhoneEdit = findViewById(R.id.personal_data_next2_edittext02);
        qqNumberEdit = findViewById(R.id.personal_data_next2_edittext03);
        weixinNumberEdit = findViewById(R.id.personal_data_next2_edittext04);
        backButton = findViewById(R.id.personal_data2_back_button);

        backButton.setOnClickListener(this);
        contactJson = new JSONObject();
        nextButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a request still waiting in the queue so it cannot start after the activity is
        // destroyed.
        if(handler!=null){
            handler.removeCallbacks(updateTask);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Created here, so it exists before the button can be tapped; a new task replaces the old
        // one on each start.
        updateTask = new ContactUpdateTask();
        // Mode 0 is MODE_PRIVATE.
        preferences = getSharedPreferences("config",0);
    }
}

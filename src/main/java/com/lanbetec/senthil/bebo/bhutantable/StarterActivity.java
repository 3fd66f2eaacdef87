package com.lanbetec.senthil.bebo.bhutantable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu that LiveVersion opens: one button for each live feed. The "stri" extra is the text of
 * the version page, empty when it could not be fetched.
 */
public class StarterActivity extends AppCompatActivity {

    /** Whether the version page was fetched; MainActivityKR picks its interstitial visits by it. */
    public static boolean boomer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starter);
        boomer = !TextUtils.isEmpty(getIntent().getStringExtra("stri"));

        open(R.id.kwr, LiveActivityKWR.class);
        open(R.id.kwt, LiveActivityKwt.class);
        open(R.id.mc, LiveActivityMc.class);
        open(R.id.pn, LiveActivityPn.class);
        open(R.id.tg, LiveActivityTg.class);
        open(R.id.yc, LiveActivityYc.class);
    }

    private void open(int button, Class<?> liveActivity) {
        findViewById(button).setOnClickListener(v -> startActivity(new Intent(this, liveActivity)));
    }
}

/*
 * Shows a small menu with return, air-conditioning and settings buttons. The single onClick routes
 * by view id: it closes the screen, or launches CanbusAirconContral or Raise_Tiggo7 through the
 * private startActivity helper, which wraps the class in an explicit Intent.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class RaiseTiggo7Activity extends Activity implements View.OnClickListener {
    private Button mBtnreturn, mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raise_civic16_main);
        findView();
    }

    private void findView() {
        findViewById(R.id.raise_civic16_return).setOnClickListener(this);
        findViewById(R.id.raise_civic16_aircon).setOnClickListener(this);
        mButton = (Button) findViewById(R.id.raise_civic16_distance);
        mButton.setOnClickListener(this);
        findViewById(R.id.raise_civic16_set).setOnClickListener(this);
        // The distance button gets this listener but is hidden, and onClick has no case for its
        // id, so it never acts.
        mButton.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.raise_civic16_return:
                finish();
                break;
            case R.id.raise_civic16_aircon:
                startActivity(CanbusAirconContral.class);
                break;
            case R.id.raise_civic16_set:
                startActivity(Raise_Tiggo7.class);
                break;
        }
    }

    /**
     * This overload takes a class, so onClick can open a screen in one call.
     */
    private void startActivity(Class<?> mclass) {
        Intent intent = new Intent(RaiseTiggo7Activity.this, mclass);
        startActivity(intent);
    }
}

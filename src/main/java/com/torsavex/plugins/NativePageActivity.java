/*
 * Builds its screen in code with no layout resource: a vertical LinearLayout holding an EditText
 * and a Button. The click listener reads the field only when pressed, sets RESULT_OK with that
 * text and finishes, so the result reaches the starting Activity's onActivityResult.
 */
package com.torsavex.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 原生页面: the user types a reply, and the button returns it to TestModule as the "respond" extra.
 * Leaving with Back returns nothing.
 */
public class NativePageActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final EditText reply = new EditText(this);
    // Framework ids rather than generated ones, so code outside this class, such as UniHost, can
    // find the field and the button with findViewById.
    reply.setId(android.R.id.edit);
    Button button = new Button(this);
    button.setId(android.R.id.button1);
    button.setText("返回");
    button.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // An untouched field yields an empty string here, never null, so pressing the button
            // always returns the extra.
            setResult(RESULT_OK, new Intent().putExtra("respond", reply.getText().toString()));
            finish();
          }
        });
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(reply);
    layout.addView(button);
    setContentView(layout);
  }
}

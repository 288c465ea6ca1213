/*
 * The privacy consent dialog: a tick box, agree and refuse buttons, and links to the privacy
 * policy and the user agreement. The listener decides what each action does, agree being handed
 * the box's state. The back key goes to the listener and leaves the dialog open.
 */
package com.u8.control;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

public class PrivacyDialog extends Dialog {
    private OnClickListener listener;

    public interface OnClickListener {
        void onRefuse();

        void onAgree(boolean check);

        void onPrivacy();

        void onProtocol();

        void onBackPressed();
    }

    public PrivacyDialog(Context context) {
        super(context, theme(context));
        setContentView(ResUtils.getLayout("yd_boxdialog"));
        setCancelable(false);
        final CheckBox box = findViewById(ResUtils.getId("yd_login_agreement_box"));
        findViewById(ResUtils.getId("yd_dialog_yes")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgree(box.isChecked());
            }
        });
        findViewById(ResUtils.getId("yd_dialog_no")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefuse();
            }
        });
        findViewById(ResUtils.getId("yd_login_agreement_text")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPrivacy();
            }
        });
        findViewById(ResUtils.getId("yd_agreement")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProtocol();
            }
        });
    }

    private static int theme(Context context) {
        ResUtils.setPkgName(context, context.getPackageName());
        return ResUtils.getStyle("loginDialogTheme");
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        listener.onBackPressed();
    }
}

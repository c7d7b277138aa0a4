/*
 * Holds the already-found views of the login screen in final fields set once by the constructor.
 * The constructor inflates nothing and checks nothing, so the caller must pass views from a single
 * inflated layout.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvavio.freesite.widgets.PasswordVisibility;

/** The views of login_layout that LoginActivity keeps. */
public final class LoginLayoutBinding {
    public final RelativeLayout rootView;
    public final Button forgotPassword;
    public final Button loginEnterBtn;
    public final ImageView loginFloatLogo;
    public final EditText loginPasswordEditText;
    /**
     * The custom toggle from the widgets package, not a CheckBox; see PasswordVisibility for what
     * its checked state means.
     */
    public final PasswordVisibility loginPasswordVisibility;
    public final CheckBox loginRememberPwdCheckBox;
    public final EditText loginUsernameEditText;
    public final TextView loginVersionTextView;
    public final RelativeLayout loginWaitingPane;
    public final TextView loginWebappUrl;
    public final Button openAccountBtn;

    /**
     * After rootView the parameters come in alphabetical order of field name. Swapping two of the
     * same type, such as the two EditTexts, would still compile but bind the wrong views.
     */
    public LoginLayoutBinding(RelativeLayout rootView, Button forgotPassword, Button loginEnterBtn,
            ImageView loginFloatLogo, EditText loginPasswordEditText, PasswordVisibility loginPasswordVisibility,
            CheckBox loginRememberPwdCheckBox, EditText loginUsernameEditText, TextView loginVersionTextView,
            RelativeLayout loginWaitingPane, TextView loginWebappUrl, Button openAccountBtn) {
        this.rootView = rootView;
        this.forgotPassword = forgotPassword;
        this.loginEnterBtn = loginEnterBtn;
        this.loginFloatLogo = loginFloatLogo;
        this.loginPasswordEditText = loginPasswordEditText;
        this.loginPasswordVisibility = loginPasswordVisibility;
        this.loginRememberPwdCheckBox = loginRememberPwdCheckBox;
        this.loginUsernameEditText = loginUsernameEditText;
        this.loginVersionTextView = loginVersionTextView;
        this.loginWaitingPane = loginWaitingPane;
        this.loginWebappUrl = loginWebappUrl;
        this.openAccountBtn = openAccountBtn;
    }
}

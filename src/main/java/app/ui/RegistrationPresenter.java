/*
 * Presenter for member registration and password reset. trackEvent checks the password format,
 * shows progress and sends either a reset or a register request. The matching subscriber passes
 * the server's return code to handleResetPasswordResult or handleRegistrationResult. On success
 * that code hands a registration type to the router, and otherwise it shows the server message on
 * the field the code maps to.
 */
package app.ui;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.regex.Pattern;

public final class RegistrationPresenter implements TrackingCallback
{
	private Context context;

	MemberRegistrationHandler router;

	RegistrationView view;

    private static int sequence = 0;
    
    private static int sequenceStep = 1;
    
    private static final byte[] encodedKey = {(byte) 0x77, (byte) 0xF1, (byte) 0xEE, (byte) 0xC9, (byte) 0xFD, (byte)
            0x04, (byte) 0x09, (byte) 0xF6, (byte) 0x09};

	public RegistrationPresenter(FragmentActivity context, RegistrationViewHost view)
	{
		this.context = context;
		this.view = view;
		this.router = new MemberRegistrationHandler(context, view);
	}

	/**
	 * Each code is compared with the literal first, so a null ReturnCode, an unknown code or a
	 * null result shows nothing.
	 */
	static void handleRegistrationResult(RegistrationPresenter presenter, LoginReturnCode returnCode)
	{
		if (returnCode != null)
		{
			// API3081 passes the register type to the router, and API3082, API3083, API3084 and
			// API3089 show the password, account, phone and code errors.
			if ("API3081".equals(returnCode.ReturnCode))
			{
				presenter.router.handleRegistration(RegistrationType.TorlaNixRegist);
				return;
			}
			if ("API3082".equals(returnCode.ReturnCode))
			{
				presenter.view.showPasswordError(returnCode.Message);
				return;
			}
			if ("API3083".equals(returnCode.ReturnCode))
			{
				presenter.view.showAccountError(returnCode.Message);
				return;
			}
			if ("API3084".equals(returnCode.ReturnCode))
			{
				presenter.view.showPhoneError(returnCode.Message);
				return;
			}
			if ("API3089".equals(returnCode.ReturnCode))
			{
				presenter.view.showCodeError(returnCode.Message);
			}
		}
	}

	/**
	 * Same pattern for reset: API3161 passes the reset type to the router, and API3162, API3163
	 * and API3169 show the password, phone and code errors.
	 */
	static void handleResetPasswordResult(RegistrationPresenter presenter, LoginReturnCode returnCode)
	{
		if (returnCode != null)
		{
			if ("API3161".equals(returnCode.ReturnCode))
			{
				presenter.router.handleRegistration(RegistrationType.TorlaNixReset);
				return;
			}
			if ("API3162".equals(returnCode.ReturnCode))
			{
				presenter.view.showPasswordError(returnCode.Message);
				return;
			}
			if ("API3163".equals(returnCode.ReturnCode))
			{
				presenter.view.showPhoneError(returnCode.Message);
				return;
			}
			if ("API3169".equals(returnCode.ReturnCode))
			{
				presenter.view.showCodeError(returnCode.Message);
			}
		}
	}

	@Override
	public final void trackEvent(String email, String password, boolean isResetPassword)
	{
		// Allows only ASCII digits and letters, 6 to 20 of them. For example "abc123" matches,
		// while "abc12" and "abc 123" do not.
		String PASSWORD_EXP = "[\\u0030-\\u0039\\u0041-\\u005A\\u0061-\\u007A]{6,20}";
        boolean valid = Pattern.compile(PASSWORD_EXP).matcher(password).matches();
        // An invalid password returns before any progress or request.
        switch (valid ? 55 : 24)
        {
            case 24:
            	this.view.showPasswordError("密碼需設定為6-20碼英數字");
            	return;
            
            default:
            	int initialAction = RegistrationPresenter.sequenceStep + 1;
            	RegistrationPresenter.sequence = initialAction % 128;
                switch (initialAction % 2 != 0 ? 1 : 0)
                {
                    case 0:
                    	this.view.showProgress();
                    	break;
                    default:
                    	this.view.showProgress();
                    	break;
                }
                if (isResetPassword)
                {
                    String decoded = RegistrationPresenter.decodeLiteral((byte) 0, (byte) 0, (byte) 0).intern();
                    // Both requests send the same fixed arguments and the string built by
                    // decodeLiteral. Only the API call and the subscriber differ.
                    TorlaNixApiClient.finishTorlaNixMemberResetPassword(email, 357, password, "AndroidApp", "Mobile", decoded)
                            .subscribe(new ResetPasswordSubscriber(this));
                    return;
                }
                TorlaNixApiClient.finishTorlaNixMemberRegister(email, 357, password, "AndroidApp", "Mobile",
                decodeLiteral((byte) 0, (byte) 0, (byte) 0).intern()).subscribe(new RegistrationResultSubscriber(this));
                return;
        }
    }
    
    // Builds a six-byte string from the encoded table, each byte derived from the previous one.
    private static String decodeLiteral(byte first, byte second, byte third)
    {
        byte[] data = encodedKey;
        int index = 0;
        // Only table entries 4 through 8 are read, one for each byte after the first.
        int dataIndex = 4;
        int value = 50;
        byte[] result = new byte[6];
        while (true)
        {
            // The first byte is the start value 50. Each later byte is the previous value plus the
            // next table entry minus one, cut to a byte when stored.
            result[index] = (byte) value;
            if (index == 5)
            {
                // The String(byte[], int hibyte) constructor with 0 turns each stored byte b into
                // the char (b & 0xFF).
                return new String(result, 0);
            }
            index++;
            value = data[dataIndex] + value - 1;
            dataIndex++;
            // Each step rewrites the shared sequenceStep, which trackEvent reads on its next call.
            RegistrationPresenter.sequenceStep = (RegistrationPresenter.sequence + 77) % 128;
        }
    }
}

// Stand-in for OtpTextView's listener (in.aabhasjindal.otptextview), which the registry does not
// serve: told the code once all its digits are entered.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onOTPComplete(String otp);
}

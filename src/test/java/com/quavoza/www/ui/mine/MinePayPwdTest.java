package com.quavoza.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.PayPwdErrorActivity;
import com.quavoza.www.ui.activity.PayPwdInputActivity;
import com.quavoza.www.ui.activity.PayPwdSetActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MinePayPwdTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000011");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setThePayPasswordThenVerifyIt() {
        Navigator.navPayPwdSet(RuntimeEnvironment.getApplication(), 1);
        PayPwdSetActivity set = MineSession.startNext(PayPwdSetActivity.class);
        EditText code = set.findViewById(R.id.pay_pwd_code);
        code.setText("123456");
        code.setText("123456");
        set.findViewById(R.id.btn_next).performClick();
        MineSession.eventually(set::isFinishing);
        assertEquals("123456", server.payPasswords.get(CommonAppConfig.getInstance().getUid()));

        CommonInfoProvider.hasInputPwd = 2;
        Navigator.navPayPwdInput(RuntimeEnvironment.getApplication());
        PayPwdInputActivity input = MineSession.startNext(PayPwdInputActivity.class);
        ((EditText) input.findViewById(R.id.pay_pwd_code)).setText("123456");
        MineSession.eventually(input::isFinishing);
        assertEquals(1, CommonInfoProvider.hasInputPwd);
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndAWrongPasswordOpensTheErrorPage() {
        Navigator.navPayPwdSet(RuntimeEnvironment.getApplication(), 1);
        PayPwdSetActivity set = MineSession.startNext(PayPwdSetActivity.class);
        EditText code = set.findViewById(R.id.pay_pwd_code);
        code.setText("123456");
        code.setText("654321");
        assertEquals("密码输入与上次不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getText().toString());
        set.findViewById(R.id.btn_next).performClick();
        assertFalse(set.isFinishing());
        assertTrue(server.payPasswords.isEmpty());

        server.payPasswords.put(CommonAppConfig.getInstance().getUid(), "123456");
        Navigator.navPayPwdInput(RuntimeEnvironment.getApplication());
        PayPwdInputActivity input = MineSession.startNext(PayPwdInputActivity.class);
        ((EditText) input.findViewById(R.id.pay_pwd_code)).setText("111111");
        MineSession.eventually(() -> server.calls.get(server.calls.size() - 1).route.equals("/wallets/pay_pwd/verify"));
        PayPwdErrorActivity error = MineSession.startNext(PayPwdErrorActivity.class);
        assertEquals("支付密码错误", ((TextView) error.findViewById(R.id.content)).getText().toString());
        assertFalse(input.isFinishing());
    }
}

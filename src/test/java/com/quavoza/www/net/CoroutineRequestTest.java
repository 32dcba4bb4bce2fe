/*
 * Runs the coroutine request path end to end against a DevServer started fresh for each test. A
 * presenter's refresh or a request(...) call goes through the user request manager to the server,
 * and the outcome lands either in a view's bind callback or as a MyAppException in an error
 * callback. OkHttp answers on its own threads, so every check waits through
 * NetTestSupport.eventually, which idles the Robolectric main looper between polls. Tests log in
 * first so later calls carry a token, then stop the server or add the uid to its frozen set to
 * choose which failure comes back.
 */
package com.quavoza.www.net;

import static com.quavoza.www.net.NetTestSupport.eventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespMineInfo;
import com.quavoza.www.net.manager.UserRequestManager;
import com.quavoza.www.net.manager.UserRequestManagerKtKt;
import com.quavoza.www.net.presenter.PresenterLoginFindPwd;
import com.quavoza.www.net.presenter.PresenterMineTab;
import com.quavoza.www.net.presenter.view.ViewLoginFindPwd;
import com.quavoza.www.net.presenter.view.ViewTabMine;
import com.quavoza.www.net.util.Error;
import com.quavoza.www.net.util.ExceptionHandle;
import com.quavoza.www.net.util.MyAppException;
import com.quavoza.www.net.util.RequestKt;
import com.quavoza.www.ui.activity.PayPwdInputActivity;
import com.quavoza.www.ui.activity.UserErrorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import kotlin.Unit;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import kotlin.coroutines.Continuation;

/**
 * The Retrofit/coroutine stack (the services through NetworkApi and HttpEncryptInterceptor, the
 * request managers, request(...) and a presenter) against the backend stand-in, and how a failure
 * becomes a MyAppException through ExceptionHandle.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRequestTest {

    /**
     * Started anew in setUp and stopped in tearDown; a test may also stop it early to make the
     * server unreachable, or add a uid to its frozen set.
     */
    private DevServer server;
    /**
     * The Robolectric application whose shadow records the activities that the error handling
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = NetTestSupport.startServer();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** The mine tab's view: keeps what the presenter binds and whether it stopped refreshing. */
    private static class MineView implements ViewTabMine {
        final AtomicReference<RespMineInfo.MineInfo> bound = new AtomicReference<>();
        final AtomicReference<Boolean> stopped = new AtomicReference<>();
        /**
         * setup() takes the Robolectric activity through to resumed, so the presenter gets a live
         * lifecycle to tie its request to.
         */
        final Lifecycle lifecycle = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLifecycle();

        @Override
        public Lifecycle lifecycle() {
            return lifecycle;
        }

        @Override
        public void bindData(RespMineInfo.MineInfo data, boolean isRefresh) {
            // Only the latest data is kept and the refresh flag is ignored, so a refresh cannot be
            // told from a load-more here.
            bound.set(data);
        }

        @Override
        public void stopRefresh() {
            // The tests wait for this to become non-null to know the request has finished, whether
            // it succeeded or failed.
            stopped.set(true);
        }

        @Override
        public void stopLoadMore() {
        }
    }

    /** request(...) as the presenters make it, on a suspend call of the user request manager; the error it hands back. */
    private static MyAppException failure(BiFunction<UserRequestManager, Continuation<Object>, Object> call)
            throws InterruptedException {
        // Set from the error callback after the call completes, hence the atomic holder; the
        // success callback drops its data, so a call that succeeds leaves this null and eventually
        // returns null after its 200 polls.
        AtomicReference<MyAppException> error = new AtomicReference<>();
        // request(...) supplies the Continuation, and the lambda passes it as the last argument of
        // the manager's suspend method, which is how Java calls a suspend function.
        RequestKt.request(
                continuation -> call.apply(UserRequestManagerKtKt.getUserRequestCoroutine(), (Continuation<Object>) continuation),
                data -> Unit.INSTANCE,
                e -> {
                    error.set(e);
                    return Unit.INSTANCE;
                });
        // Idles the main looper until the error callback has stored its exception.
        return eventually(error::get);
    }

    @Test
    public void mineTabPresenterBindsTheUserCentreIntoItsBean() throws Exception {
        // Logging in first stores the token, so the mine-tab request is authorised and the server
        // answers with this user's centre.
        String uid = NetTestSupport.login(server, "13700000001").user_info.getId();
        MineView view = new MineView();
        PresenterMineTab presenter = new PresenterMineTab(view);
        // refresh() returns before the server replies; the bound data is awaited below.
        presenter.refresh();
        RespMineInfo.MineInfo info = eventually(view.bound::get);
        assertEquals(uid, info.uid);
        assertEquals(uid, info.user.uid);
        // A newly created user has no fans, and the count arrives as the string "0".
        assertEquals("0", info.user.fans_num);
        assertTrue(view.stopped.get());
        // After one successful refresh the presenter's page counter reads 2.
        assertEquals(2, presenter.getPage());
    }

    @Test
    public void serverCodesBecomeMyAppExceptionsAndOpenTheirScreens() throws Exception {
        String uid = NetTestSupport.login(server, "13700000002").user_info.getId();

        // No pay password has been set for this new user, so verifying one gives code 50019 with
        // an empty message and also starts PayPwdInputActivity.
        MyAppException unset = failure((m, c) -> m.payPwdVerify("123456", c));
        assertEquals(50019, unset.getErrCode());
        assertEquals("", unset.getErrorMsg());
        // getNextStartedActivity takes the recorded intent off the queue, so the frozen check
        // below sees only the activity started after this one.
        assertEquals(PayPwdInputActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A wrong SMS code maps to DevServer.FAIL, and the server's own text becomes the error
        // message.
        MyAppException wrong = failure((m, c) -> m.smsValidate("13700000002", "none", "86", c));
        assertEquals(DevServer.FAIL, wrong.getErrCode());
        assertEquals("验证码错误", wrong.getErrorMsg());

        // Adding the uid to the server's frozen set makes the next call fail with 50014.
        server.frozen.add(uid);
        MyAppException frozen = failure((m, c) -> m.payPwdVerify("111111", c));
        assertEquals(50014, frozen.getErrCode());
        assertEquals("", frozen.getErrorMsg());
        // The frozen code opens UserErrorActivity with the server's text in its content extra,
        // while the exception's message stays empty.
        Intent userError = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(UserErrorActivity.class.getName(), userError.getComponent().getClassName());
        assertEquals("账号已被冻结", userError.getStringExtra("content"));
    }

    @Test
    public void anUnreachableServerIsANetworkErrorTheMineTabToasts() throws Exception {
        // An HTTP error status names its code in its own exception only, not in later network errors.
        MyAppException notFound = ExceptionHandle.INSTANCE.handleException(
                new HttpException(retrofit2.Response.error(404, ResponseBody.create(null, ""))));
        // A 404 maps to the general NETWORK_ERROR key; the status shows only as the start of the
        // message text.
        assertEquals(Error.NETWORK_ERROR.getKey(), notFound.getErrCode());
        assertTrue(notFound.getErrorMsg().startsWith("网络异常(404,"));

        // With the server stopped the connection fails, and the message is the plain network error
        // text with no status in it.
        server.stop();
        MyAppException offline = failure((m, c) -> m.payPwdVerify("1", c));
        assertEquals(Error.NETWORK_ERROR.getKey(), offline.getErrCode());
        assertEquals("网络连接错误，请稍后重试", offline.getErrorMsg());

        // A new view, so stopped only turns non-null from this refresh.
        MineView view = new MineView();
        new PresenterMineTab(view).refresh();
        // The presenter stops refreshing on failure as well, and the toast it shows carries the
        // same network error text.
        eventually(view.stopped::get);
        assertEquals("网络连接错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIoFailureNamesItsCauseOnlyInItsOwnMessage() {
        // No stray brace, and the shared IO_ERROR text stays as it is.
        MyAppException reset = ExceptionHandle.INSTANCE.handleException(new java.io.IOException("reset"));
        // The cause "reset" appears in parentheses only in this exception's message; the IO_ERROR
        // value is unchanged.
        assertEquals("网络异常(reset)", reset.getErrorMsg());
        assertEquals("网络异常，请稍后重试", Error.IO_ERROR.getValue());
    }

    @Test
    public void leavingTheScreenMidRequestReportsNoFailure() throws Exception {
        // setup() brings the screen to resumed; this is the lifecycle the presenter watches.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Counts loadingHide calls; a count above zero would mean a callback reached the view
        // after the screen was gone.
        AtomicInteger hidden = new AtomicInteger();
        PresenterLoginFindPwd presenter = new PresenterLoginFindPwd(new ViewLoginFindPwd() {
            @Override
            public Lifecycle lifecycle() {
                return screen.get().getLifecycle();
            }

            @Override
            public void loadingHide() {
                hidden.incrementAndGet();
            }

            @Override
            public void countDown(int count) {
            }

            @Override
            public void loadingShow() {
            }

            @Override
            public void validate() {
            }

            @Override
            public void resetSuccess() {
            }

            @Override
            public void bindData(String phone) {
            }
        });
        // Starts the SMS request; the reply comes back later on OkHttp's thread.
        presenter.getSmsCode("13700000003", screen.get(), "86");
        // Runs the main-looper tasks the call queued before the lifecycle is torn down.
        ShadowLooper.idleMainLooper();
        // Moves the lifecycle to destroyed while the request is still outstanding.
        screen.pause().stop().destroy();
        // The server holding a code for this number shows the request reached it; the reply may
        // still be on its way.
        eventually(() -> server.smsCodes.get("13700000003"));
        // The sleep and second idle give a late reply time to reach the main looper, so the checks
        // below see any callback that would run.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // Neither loadingHide nor an error toast happens once the screen's lifecycle is destroyed
        // mid-request.
        assertEquals(0, hidden.get());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

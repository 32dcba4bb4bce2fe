/*
 * Runs on a Looper and sends each Message to one of four handling modes picked by kind. The modes
 * are: auth replies with progress dialogs and toasts, auth replies with plain toasts, proxy
 * messages for a weakly held target, and player events passed to a listener. The constructors fix
 * kind together with the owner and ref objects. handleMessage casts those two fields to the types
 * its mode expects, so they must be paired the way the constructors pair them. Within each mode,
 * Message.what picks the action.
 */
package com.chuanglan.shanyan_sdk;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskMessageHandler extends Handler {

	public final int kind;
	/**
	 * Depends on kind: a DialogHelper for 0, a ContextHolder for 1, and the ProxyCore or
	 * PlayerCore that owns this handler for 2 and 3.
	 */
	public final Object owner;
	/**
	 * For kinds 0 and 1 this is the AuthCallback, for 2 a WeakReference to a ProxyCore, and
	 * otherwise the PlayerCore that listener callbacks receive.
	 */
	public final Object ref;

	/**
	 * The target is held only weakly, so a pending message does not keep it reachable, and
	 * messages are dropped once it is collected.
	 */
	public TaskMessageHandler(ProxyCore owner, Looper looper, ProxyCore target) {
		super(looper);
		kind = 2;
		this.owner = owner;
		ref = new WeakReference(target);
	}

	/**
	 * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
	 * called on a thread that has one.
	 */
	public TaskMessageHandler(PlayerCore owner, PlayerCore ref) {
		super();
		kind = 3;
		this.owner = owner;
		this.ref = ref;
	}

	/**
	 * owner and ref are stored as given, so their types must match what handleMessage expects for
	 * kind; any kind outside 0 to 2 is handled in player mode.
	 */
	public TaskMessageHandler(Object owner, Object ref, Looper looper, int kind) {
		super(looper);
		this.kind = kind;
		this.owner = owner;
		this.ref = ref;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (this.kind) {
			case 0: {
				AuthCallback callback = (AuthCallback) this.ref;
				DialogHelper helper = (DialogHelper) this.owner;
				JSONObject jsonObject;

				OpenSdkLog.debug("openSDK_LOG.TDialog", "--handleMessage--msg.WHAT = " + message.what);
				int what = message.what;
				// what 1 carries a JSON response, 2 a cancel, 3 a toast request and 5 a
				// progress-dialog request; any other value is ignored.
				if (what != 1) {
					if (what != 2) {
						if (what != 3) {
							// Dialog work is skipped once the context behind the weak reference
							// has been collected.
							if (what == 5 && helper.contextRef != null && helper.contextRef.get() != null) {
								final Context context = (Context) helper.contextRef.get();
								String msgObj = (String) message.obj;

								if (context != null && msgObj != null) {
									try {
										jsonObject = JsonUtil.parse(msgObj);

										final int arg1 = jsonObject.getInt("action");
										final String text = jsonObject.getString("msg");
										// Action 1 shows or updates the shared progress dialog and
										// action 0 hides it; for example
										// {"action":1,"msg":"Loading"} sets the text to Loading
										// and shows the dialog if it is hidden.
										if (1 == arg1) {
											if (DialogHelper.progressDialogRef != null && DialogHelper.progressDialogRef.get() != null) {
												((ProgressDialog) DialogHelper.progressDialogRef.get()).setMessage(text);
												if (!((ProgressDialog) DialogHelper.progressDialogRef.get()).isShowing()) {
													((ProgressDialog) DialogHelper.progressDialogRef.get()).show();
												}
											} else {
												ProgressDialog progressDialog = new ProgressDialog(context);
												progressDialog.setMessage(text);
												// The reference is static and weak, so every helper
												// shares one dialog while it is alive, and a new one
												// is built after it is collected.
												DialogHelper.progressDialogRef = new WeakReference(progressDialog);
												progressDialog.show();
											}
										} else if (0 == arg1 && DialogHelper.progressDialogRef != null && DialogHelper.progressDialogRef.get() != null) {
											if (((ProgressDialog) DialogHelper.progressDialogRef.get()).isShowing()) {
												((ProgressDialog) DialogHelper.progressDialogRef.get()).dismiss();
												// Clearing the reference after dismissing makes the
												// next action 1 build a new dialog; a dialog that is
												// already hidden stays referenced.
												DialogHelper.progressDialogRef = null;
											}
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}
						} else if (helper.contextRef != null && helper.contextRef.get() != null) {
							Context context = (Context) helper.contextRef.get();
							String msgObj = (String) message.obj;

							try {
								JSONObject object = JsonUtil.parse(msgObj);
								int type = object.getInt("type");
								String text = object.getString("msg");
								// Type 0 maps to Toast.LENGTH_SHORT and 1 to LENGTH_LONG; any
								// other type shows nothing.
								if (type == 0) {
									if (DialogHelper.toast == null) {
										DialogHelper.toast = Toast.makeText(context, text, 0);
									} else {
										// The single static toast is reused with new text and
										// duration instead of creating a toast for each message.
										DialogHelper.toast.setView(DialogHelper.toast.getView());
										DialogHelper.toast.setText(text);
										DialogHelper.toast.setDuration(0);
									}

									DialogHelper.toast.show();
								} else if (type == 1) {
									if (DialogHelper.toast == null) {
										DialogHelper.toast = Toast.makeText(context, text, 1);
									} else {
										DialogHelper.toast.setView(DialogHelper.toast.getView());
										DialogHelper.toast.setText(text);
										DialogHelper.toast.setDuration(1);
									}

									DialogHelper.toast.show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					} else {
						callback.onCancel();
					}
				} else {
					String response = (String) message.obj;
					callback.getClass();
					try {
						// If the response does not parse, onError is called with code -4 and the
						// raw text, and onComplete is not called.
						callback.onComplete(JsonUtil.parse(response));
					} catch (JSONException e) {
						e.printStackTrace();
						String msg = "服务器返回数据格式有误!";
						callback.onError(new SdkError(-4, msg, response));
					}
				}
				return;
			}
			case 1:
				AuthCallback callback = (AuthCallback) this.ref;
				JSONObject jsonObject;
				// Uses the same reply, cancel and toast codes as kind 0 but has no progress
				// dialog; other what values do nothing.
				switch (message.what) {
					case 1:
						String response = (String) message.obj;
						callback.getClass();
						try {
							callback.onComplete(JsonUtil.parse(response));
						} catch (JSONException e) {
							e.printStackTrace();
							String msg = "服务器返回数据格式有误!";
							callback.onError(new SdkError(-4, msg, response));
						}
						break;
					case 2:
						callback.onCancel();
						break;
					case 3: {
						Context context = ((ContextHolder) this.owner).context;
						String result = (String) message.obj;

						try {
							jsonObject = JsonUtil.parse(result);
							int type = jsonObject.getInt("type");
							String msg = jsonObject.getString("msg");
							// A new toast is made for each message on the application context, and
							// the JSON type is passed straight through as the duration.
							Toast.makeText(context.getApplicationContext(), msg, type).show();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					}
				}
				return;
			case 2: {
				ProxyCore proxy = (ProxyCore) this.owner;

				ProxyCore core = (ProxyCore) ((WeakReference) this.ref).get();

				// The target is weakly held, so once it has been collected the message is logged
				// and dropped.
				if (core == null) {
					proxy.logger.error("mWeakRef is null");
					return;
				}

				switch (message.what) {
					// Payloads of these messages are not handled here; the cast always fails.
					case 1:
						message.obj.getClass();
						throw new ClassCastException();
					case 2:
						message.obj.getClass();
						throw new ClassCastException();
					case 3:
						message.obj.getClass();
						throw new ClassCastException();
					case 4:
						message.obj.getClass();
						throw new ClassCastException();
					case 5:
						if (message.obj != null) {
							throw new ClassCastException();
						}
						// what 5 carries no payload and only notifies the message target.
						proxy.messageTarget.onEmptyMessage();
						break;
					default:
						proxy.logger.warn("message :" + message.what + "  not recognition");
				}
				return;
			}
			default: {
				PlayerCore player = (PlayerCore) this.ref;
				PlayerCore core = (PlayerCore) this.owner;
				PlaybackSession session;
				session = core.session;
				PlayerListener2 listener2 = core.listener;
				// Without a listener every player event is dropped. player (the ref) is what
				// listener callbacks receive, while onNotification gets the owning core.
				if (listener2 != null) {
					switch (message.what) {
						case 257: {
							core.logger.info("onPrepared");
							System.currentTimeMillis();
							PlayerListener2 listener22 = core.listener;
							if (listener22 != null) {
								listener22.listenerBundle.getClass();
							}
							listener2.onPrepared(player);
							break;
						}
						case 1256: {
							Object obj = message.obj;
							if (obj instanceof PlayerNotification) {
								PlayerNotification notification = (PlayerNotification) obj;
								if (listener2 != null) {
									listener2.onNotification(core, notification);
								}
							}
							break;
						}
						case 260:
							listener2.onCompletion(player);
							break;
						case 261: {
							int arg1 = message.arg1;
							// Info ids listed in TIMED_INFO_IDS take an extra timing step before
							// forwarding; the lookup default of -1 marks ids that are not in the
							// table.
							if (PlayerCore.TIMED_INFO_IDS.get(arg1, -1) != -1) {
								System.currentTimeMillis();
								PlayerListener2 listener22 = core.listener;
								if (listener22 != null) {
									listener22.listenerBundle.getClass();
								}
							}

							// A null EventBlock ends the case without calling onInfo.
							EventBlock eventBlock = (EventBlock) message.obj;
							if (eventBlock != null) {
								core.renderController.isReleased();
							} else if (eventBlock == null) {
								break;
							}
							PlayerCore target = (PlayerCore) this.ref;
							listener2.onInfo(target, message.arg1, eventBlock.value1, eventBlock.value2, eventBlock.extra);
							break;
						}
						case 262: {
							EventBlock eventBlock = (EventBlock) message.obj;
							if (eventBlock != null) {
								// An error is forwarded only when an EventBlock comes with it;
								// case 268 forwards the same codes with zero extras instead.
								listener2.onError(player, message.arg1, message.arg2, eventBlock.value1, eventBlock.value2);
							}
							break;
						}
						case 263:
							listener2.onSeekComplete(player);
							break;
						case 264: {
							EventBlock eventBlock = (EventBlock) message.obj;
							if (eventBlock != null) {
								listener2.onVideoSizeChanged(player, eventBlock.value1, eventBlock.value2);

								RenderController renderController = core.renderController;
								long width = eventBlock.value1;
								long height = eventBlock.value2;
								// The listener sees the new size first. The size helper is then
								// updated only while the render controller is not released, with
								// both long dimensions narrowed to int.
								if (!renderController.isReleased()) {
									VideoSizeHelper sizeHelper = renderController.sizeHelper;
									if (sizeHelper != null) {
										sizeHelper.updateVideoSize(renderController.renderTarget, (int) width, (int) height);
									}
								}
							}
							break;
						}
						case 265:
							listener2.onSubtitleData(player, (SubtitleData) message.obj);
							break;
						case 266: {
							// Frame-out messages are expected to have no payload, and the listener
							// gets null as the frame.
							if (message.obj != null) {
								throw new ClassCastException();
							}

							listener2.onVideoFrameOut(player, null);
							break;
						}
						case 267: {
							if (message.obj != null) {
								throw new ClassCastException();
							}

							listener2.onAudioFrameOut(player, null);
							break;
						}
						case 268: {
							listener2.onError(player, message.arg1, message.arg2, 0L, 0L);
							break;
						}
						// Cases 269 to 276 map to info codes 1001 to 1008 out of order; for
						// example 271 becomes 1001 and 269 becomes 1002. arg1, arg2 and obj are
						// passed through unchanged.
						case 269:
							listener2.onInfo(player, 1002, message.arg1, message.arg2, message.obj);
							break;
						case 270:
							listener2.onInfo(player, 1003, message.arg1, message.arg2, message.obj);
							break;
						case 271:
							listener2.onInfo(player, 1001, message.arg1, message.arg2, message.obj);
							break;
						case 272:
							listener2.onInfo(player, 1004, message.arg1, message.arg2, message.obj);
							break;
						case 273:
							listener2.onInfo(player, 1005, message.arg1, message.arg2, message.obj);
							break;
						case 274:
							listener2.onInfo(player, 1006, message.arg1, message.arg2, message.obj);
							break;
						case 275:
							listener2.onInfo(player, 1007, message.arg1, message.arg2, message.obj);
							break;
						case 276:
							listener2.onInfo(player, 1008, message.arg1, message.arg2, message.obj);
							break;
						case 277: {
							listener2.onStateChange(message.arg1, message.arg2);
							break;
						}
						case 278:
							// The bitrate requested in arg1 goes to the session under option key
							// 8000. An IllegalStateException from the switch is logged and does
							// not prevent the 1010 info below.
							if (session != null) {
								try {
									BitrateOptions options = new BitrateOptions();
									options.put(8000, message.arg1);
									session.switchDefinition(options);

									core.logger.info("MESSAGE_NOTIFY_PLAYER_SWITCH_DEFINITION bitrate:" + message.arg1);
								} catch (IllegalStateException e) {
									core.logger.printException(e);
								}
							}

							// Listeners hear about the definition switch only when
							// notifyDefinitionChange is set, whether or not a session exists.
							if (core.notifyDefinitionChange) {
								listener2.onInfo((PlayerCore) this.ref, 1010, (long) message.arg1, (long) message.arg2, message.obj);
							}
							break;
						case 279: {
							if (message.obj != null) {
								throw new ClassCastException();
							}

							listener2.onSubtitleFrameOut(player, null);
							break;
						}
						case 280: {
							listener2.onStopAsyncComplete(player);
							break;
						}
						case 281: {
							listener2.onInfo(player, 1015, message.arg1, message.arg2, message.obj);
							break;
						}
						case 282: {
							if (session != null) {
								try {
									// Reopens the session's current source with argument 2; a
									// failure is logged and the message is otherwise ignored.
									session.reopenPlayer(session.currentSource, 2);
									break;
								} catch (Exception e) {
									core.logger.error("reopenPlayer has exception:" + e.toString());
								}
							}
							break;
						}
						case 283: {
							listener2.onInfo(player, 1016, message.arg1, message.arg2, message.obj);
							break;
						}
						case 284: {
							listener2.onInfo(player, 1017, message.arg1, message.arg2, message.obj);
							break;
						}
						case 285: {
							listener2.onInfo(player, 1018, message.arg1, message.arg2, message.obj);
							break;
						}
					}
				}
			}
		}
		return;
	}
}

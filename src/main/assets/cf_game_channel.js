// Game channel injected into the game page by CFGWebView. Native calls CFGame.GameLife.<event>(..)
// and CFGame.OpenApi.refreshUserInfo(); the game listens with CFGame.GameLife.on(event, fn).
// Calls that need an answer pass a callback id; native answers with callCFJs(id, json).
(function () {
    if (window.CFGame) {
        return;
    }
    var callbacks = {};
    var nextId = 0;

    function callbackId(fn) {
        var id = 'cf_cb_' + (++nextId);
        callbacks[id] = fn;
        return id;
    }

    window.callCFJs = function (id, json) {
        var fn = callbacks[id];
        if (!fn) {
            return;
        }
        delete callbacks[id];
        var data = json;
        try {
            data = JSON.parse(json);
        } catch (e) {
        }
        fn(data);
    };

    function channel(events) {
        var listeners = {};
        var target = {
            on: function (event, fn) {
                listeners[event] = fn;
            }
        };
        events.forEach(function (event) {
            target[event] = function () {
                if (listeners[event]) {
                    listeners[event].apply(null, arguments);
                }
            };
        });
        return target;
    }

    var GameLife = channel(['appHide', 'appShow', 'appCallGame', 'pauseGame', 'playGame',
        'setPlayerRole', 'gameLoadOfflineProps', 'gameStart', 'joinGame', 'terminateGame',
        'quitGame', 'gameBackgroundMusicSet', 'gameSoundSet', 'playerRemove']);
    GameLife.preJoinGame = function (uid, seat, fn) {
        window.CFGameLife.preJoinGame(uid, seat, callbackId(fn));
    };

    var OpenApi = channel(['refreshUserInfo']);
    OpenApi.getBaseInfo = function (fn) {
        window.CFGameOpenApi.getBaseInfo(callbackId(fn));
    };
    OpenApi.getWindowSafeArea = function (fn) {
        window.CFGameOpenApi.getWindowSafeArea(callbackId(fn));
    };

    window.CFGame = {GameLife: GameLife, OpenApi: OpenApi};
})();

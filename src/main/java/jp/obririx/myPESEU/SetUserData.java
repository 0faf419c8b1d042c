/*
 * Holds a token, a password and an app id as plain strings behind getters and setters; nothing
 * validates them, and each reads null until set.
 */
package jp.obririx.myPESEU;

public class SetUserData {

    private String token;
    private String password;
    private String app_id;

    public String get_token() {
        return token;
    }

    public void set_token(String _set) {
        token = _set;
    }

    public String get_password() {
        return password;
    }

    public void set_password(String _set) {
        password = _set;
    }

    public String get_app_id() {
        return app_id;
    }

    public void set_app_id(String _set) {
        app_id = _set;
    }
}

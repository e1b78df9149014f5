/*
 * Checked exception that exposes a BaseResponse of UserEnrollResponse in a public field, so
 * handlers can inspect it after catching.
 */
package com.ixdavel.android.core.exceptions;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserEnrollResponse;

public class LoginErrorException extends Exception {

    public BaseResponse<UserEnrollResponse> response;

    public LoginErrorException(BaseResponse<UserEnrollResponse> response) {
        this.response = response;
    }

}

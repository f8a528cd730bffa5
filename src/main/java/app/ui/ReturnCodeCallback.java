package app.ui;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * Receives the ReturnCode that a request's subscriber delivers.
 */
public interface ReturnCodeCallback
{
	void onResult(final ReturnCode returnCode);
}

/*
 * Holds one failure record: when it happened, the thread's id and name, and the exception's name,
 * message and details as strings, each set and read through plain accessors. It is Serializable,
 * so a list of these records can be stored and read back whole.
 */
package com.garviria.set;

import java.io.Serializable;
import java.util.Date;

/**
 * One crash record, written by CrashHandler in a serialized list and shown by CanbusDebug.
 */
public class Crash implements Serializable {

	/**
	 * Kept fixed so stored records still load; a mismatched value makes reading them back fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private Date time;
	private long threadId;
	private String threadName;
	private String exception;
	private String message;
	private String details;

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public long getThreadId() {
		return threadId;
	}

	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}

/*
 * Holds a list-of-values response: a status code and description plus DataItem entries, each a
 * coded value with a type, a path and a parent id, and a success mark that can be set per entry.
 */
package com.quatalia.farmxtension.data.model.loan;

import java.io.Serializable;
import java.util.List;

public class LoanListOfValue implements Serializable {
	private List<DataItem> data;
	private String statusCode;
	private String statusDescription;

	public List<DataItem> getData() {
		return data;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public static class DataItem implements Serializable {
		/**
		 * Held as text rather than a boolean, so callers compare its string value.
		 */
		private String active;
		private String code;
		private int entityListOfValueId;
		private String listOfValueType;
		/**
		 * parentId and entityListOfValueId are ints that default to 0 when never set, so a missing
		 * value cannot be told apart from a real 0.
		 */
		private int parentId;
		private String path;
		private String value;
		/**
		 * Exposed as isSuccess() and setSuccess, the bean form for a boolean; it defaults to
		 * false.
		 */
		private boolean isSuccess;

		public String getActive() {
			return active;
		}

		public String getCode() {
			return code;
		}

		public int getEntityListOfValueId() {
			return entityListOfValueId;
		}

		public String getListOfValueType() {
			return listOfValueType;
		}

		public int getParentId() {
			return parentId;
		}

		public String getPath() {
			return path;
		}

		public String getValue() {
			return value;
		}

		public boolean isSuccess() { return isSuccess; }

		public void setActive(String active) {
			this.active = active;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setEntityListOfValueId(int entityListOfValueId) {
			this.entityListOfValueId = entityListOfValueId;
		}

		public void setListOfValueType(String listOfValueType) {
			this.listOfValueType = listOfValueType;
		}

		public void setParentId(int parentId) {
			this.parentId = parentId;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public void setSuccess(boolean success) { isSuccess = success; }

		public void setValue(String value) {
			this.value = value;
		}
	}
}

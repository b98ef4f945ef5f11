/*
 * Holds a list of names, an id and a list of Carbrandjson entries; the setters store the given
 * lists by reference and the getters return them.
 */
package com.garviria.canbus.update;

import java.util.List;

public class Canjson {

	private List<String> name;
	private String id;
	private List<Carbrandjson> list;

	public void setnamelist(List<String> name) {
		this.name = name;
	}
	public List<String> getnamelist() {
		return name;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public void setlist(List<Carbrandjson> list) {
		this.list=list;
	}

	public List<Carbrandjson> getlist() {
		return list;
	}

}

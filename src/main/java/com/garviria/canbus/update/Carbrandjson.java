/*
 * Same shape as Canjson, one level down: a list of names, an id and a child list of Carjson
 * entries stored by reference.
 */
package com.garviria.canbus.update;

import java.util.List;

public class Carbrandjson {

	private List<String> name;
	private String id;
	private List<Carjson> list;
	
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

	public void setlist(List<Carjson> list) {
		this.list=list;
	}

	public List<Carjson> getlist() {
		return list;
	}
	
}

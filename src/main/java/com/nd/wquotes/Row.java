/*
 * A serializable value holder that carries loosely related row data (text fields such as category,
 * points, name and image references, plus counters for purchased, correct, wrong and total). Each
 * constructor fills only its own subset of fields. Callers read the fields back through getters
 * and can change them through setters.
 */
package com.nd.wquotes;

import java.io.Serializable;

public class Row implements Serializable
{

	/**
	 * The serialVersionUID is fixed at 1, so serialized Rows stay readable only while the field
	 * layout stays compatible; changing the value makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	private String categery;
	private String points;
	private String buy;
	private String start;
	private String seq;
	private String name;
	private int purcahsed;
	
	private String catid;
	private String qimage;
	private String aimage;
	private String simage;
	private int correct;
	private int wrong;
	private int total;
	
	/**
	 * Each constructor sets only the fields it names, and the rest keep Java defaults (null for
	 * Strings, 0 for ints), so a reader must know which constructor built a Row before trusting a
	 * field.
	 */
	public Row(String categery, String points, String buy)
	{
		super();
		this.categery = categery;
		this.points = points;
		this.buy = buy;
	}
	/**
	 * Overloads are told apart only by parameter types: (int, String) stores id and simage, while
	 * (String, String) stores name and seq.
	 */
	public Row(int id, String simage) 
	{
		super();
		this.id = id;
		this.simage = simage;
	}
	
	public Row(String name, String seq) 
	{
		super();
		this.name = name;
		this.seq = seq;
	}
	public Row(int id, String name, int purcahsed, int correct, int wrong, int total)
	{
		super();
		this.id = id;
		this.name = name;
		this.purcahsed = purcahsed;
		this.correct = correct;
		this.wrong = wrong;
		this.total = total;
	}
	public Row(String catid, int correct, int wrong,int total)
	{
		super();
		this.catid = catid;
		this.correct = correct;
		this.wrong = wrong;
		this.total = total;
	}
	public Row(int correct, int wrong, int total)
	{
		super();
		this.correct = correct;
		this.wrong = wrong;
		this.total = total;
	}
	/**
	 * The first String here goes to categery, while the four-argument (String, int, int, int)
	 * overload stores its first String as catid instead.
	 */
	public Row(String categery, String start, int correct, int wrong,int total)
	{
		super();
		this.categery = categery;
		this.correct = correct;
		this.wrong = wrong;
		this.total = total;
		this.start = start;
	}	
	/**
	 * Unlike the six-argument constructor, this one leaves id and all three counters at 0.
	 */
	public Row(String name, int purcahsed, String seq) 
	{
		super();
		this.name = name;
		this.purcahsed = purcahsed;
		this.seq = seq;
	}
	public Row(int id, String catid, String qimage, String aimage, String simage)
	{
		super();
		this.id = id;
		this.catid = catid;
		this.qimage = qimage;
		this.aimage = aimage;
		this.simage = simage;
	}
	
	
	public int getId() 
	{
		return id;
	}
	/**
	 * Setters return the value just assigned, so setId(5) both stores 5 and evaluates to 5 inside
	 * an expression.
	 */
	public int setId(int id) 
	{
		return this.id = id;
	}
	public String getCategery() 
	{
		return categery;
	}
	public String setCategery(String categery)
	{
		return this.categery = categery;
	}
	public String getPoints() 
	{
		return points;
	}
	public String setPoints(String points) 
	{
		return this.points = points;
	}
	public String getBuy() 
	{
		return buy;
	}
	public String setBuy(String buy)
	{
		return this.buy = buy;
	}
	public String getStart() 
	{
		return start;
	}
	public String setStart(String start)
	{
		return this.start = start;
	}
	
	public String getSeq() 
	{
		return seq;
	}
	public String setSeq(String seq)
	{
		return this.seq = seq;
	}
	public String getName()
	{
		return name;
	}
	public String setName(String name) 
	{
		return this.name = name;
	}
	public int getPurcahsed() 
	{
		return purcahsed;
	}
	public int setPurcahsed(int purcahsed)
	{
		return this.purcahsed = purcahsed;
	}
	
	public String getCatid() 
	{
		return catid;
	}
	/**
	 * setCatid alone returns void, so it cannot be used as a value the way the other setters can.
	 */
	public void setCatid(String catid) 
	{
		this.catid = catid;
	}
	public String getQimage() 
	{
		return qimage;
	}
	public String setQimage(String qimage)
	{
		return this.qimage = qimage;
	}
	public String getAimage() 
	{
		return aimage;
	}
	public String setAimage(String aimage)
	{
		return this.aimage = aimage;
	}
	public String getSimage() 
	{
		return simage;
	}
	public String setSimage(String simage)
	{
		return this.simage = simage;
	}
	public int getCorrect()
	{
		return correct;
	}
	public int setCorrect(int correct) 
	{
		return this.correct = correct;
	}
	public int getWrong() 
	{
		return wrong;
	}
	public int setWrong(int wrong) 
	{
		return this.wrong = wrong;
	}
	/**
	 * total is stored exactly as given and is never derived from correct and wrong.
	 */
	public int getTotal() 
	{
		return total;
	}
	public int setTotal(int total) 
	{
		return this.total = total;
	}
	
}

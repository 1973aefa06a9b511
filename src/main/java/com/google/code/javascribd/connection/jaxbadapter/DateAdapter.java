/*
 * Maps year-month-day text to the project's Date type and back. Marshal writes the year as is and
 * pads month and day, while unmarshal trims the text and splits it at the first two dashes.
 */
package com.google.code.javascribd.connection.jaxbadapter;

import com.google.code.javascribd.type.Date;

import java.text.NumberFormat;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapter extends XmlAdapter<String, Date> {

	private final NumberFormat formater;
	
	public DateAdapter() {
		formater = NumberFormat.getInstance();
		// With at least two integer digits, month 3 formats as 03, so single-digit months and days
		// keep a two-digit field.
		formater.setMinimumIntegerDigits(2);
	}

	@Override
	public String marshal(Date date) throws Exception {
		return date == null ? null : (date.getYear() + "-" + formater.format(date.getMonth()) + "-" + formater.format(date
				.getDay()));
	}

	@Override
	public Date unmarshal(String dateString) throws Exception {
		return dateString == null ? null : toDate(dateString.trim());
	}

	private Date toDate(String dateString)
	{
		assert dateString != null;
		final int firstDash = dateString.indexOf('-');
		final int secondDash = dateString.indexOf('-', firstDash + 1);
		// Rejects text with no dash, a leading dash, no second dash or nothing after it. For
		// 2009-03-07 the dashes sit at 4 and 7, giving year 2009, month 3 and day 7.
		if (!((secondDash > 0)  & (firstDash > 0) & (secondDash < dateString.length() - 1))) {
			throw new IllegalArgumentException();
		}
		final int year = Integer.parseInt(dateString.substring(0, firstDash));
		final int month = Integer.parseInt(dateString.substring(1 + firstDash, secondDash));
		final int day = Integer.parseInt(dateString.substring(1 + secondDash));
		return new Date(year, month, day);
	}
}

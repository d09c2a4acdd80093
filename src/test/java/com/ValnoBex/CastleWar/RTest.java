/*
 * Checks that every field of R's nested classes has a matching line in the aapt2 resource dump of
 * the built APK, by formatting each expected line and searching for it.
 */
package com.ValnoBex.CastleWar;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Assert;
import org.junit.Test;

public class RTest
{
	@Test
	public void everyIdReachesItsResource() throws Exception
	{
		Process dump = new ProcessBuilder("aapt2", "dump", "resources", "target/app.apk").start();
		// Reads the whole dump as one token, and turns dots into underscores so that resource
		// names match R field names.
		String table = new Scanner(dump.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
		for (Class<?> type : R.class.getClasses())
		{
			for (Field field : type.getFields())
			{
				String line = String.format("resource 0x%08x %s/%s\n", field.getInt(null), type.getSimpleName(), field.getName());
				Assert.assertTrue(line, table.contains(line));
			}
		}
	}
}

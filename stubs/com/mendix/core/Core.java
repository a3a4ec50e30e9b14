// Stand-in for the Mendix runtime (the host program): an in-memory database with no domain model,
// a microflow registry, pages shown as printed lines and PDFs written to the working directory.
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

public class Core
{
	private static final Map<Long, IMendixObject> database = new TreeMap<>();

	private static final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows = new HashMap<>();

	private static long lastId;

	private record Identifier(long toLong) implements IMendixIdentifier
	{
	}

	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		IMendixIdentifier id = new Identifier(++lastId);
		Map<String, Object> values = new TreeMap<>();
		return new IMendixObject()
		{
			public String getType()
			{
				return entityName;
			}

			public IMendixIdentifier getId()
			{
				return id;
			}

			public Object getValue(IContext context, String memberName)
			{
				return values.get(memberName);
			}

			public void setValue(IContext context, String memberName, Object value)
			{
				values.put(memberName, value);
			}

			@Override
			public String toString()
			{
				return entityName + " " + id.toLong() + " " + values;
			}
		};
	}

	public static boolean isSubClassOf(String superClass, String type)
	{
		// Only an exact name match counts here, whereas the Mendix runtime also returns true when
		// type specializes superClass.
		return superClass.equals(type);
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		return database.get(id.toLong());
	}

	public static List<IMendixObject> retrieveAll(IContext context, String entityName)
	{
		return database.values().stream().filter(object -> object.getType().equals(entityName)).toList();
	}

	public static void commit(IContext context, IMendixObject object)
	{
		database.put(object.getId().toLong(), object);
	}

	public static void delete(IContext context, IMendixObject object)
	{
		database.remove(object.getId().toLong());
	}

	public static void registerMicroflow(String name, BiFunction<IContext, Map<String, Object>, Object> microflow)
	{
		microflows.put(name, microflow);
	}

	public static void showPage(IContext context, String pageName, IMendixObject object)
	{
		System.out.println("Page " + pageName + ": " + object);
	}

	public static void downloadPdf(IContext context, IMendixObject object)
	{
		File file = new File(object.getType() + "_" + object.getId().toLong() + ".pdf");
		try (PDDocument document = new PDDocument())
		{
			PDPage page = new PDPage();
			document.addPage(page);
			try (PDPageContentStream content = new PDPageContentStream(document, page))
			{
				content.beginText();
				content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
				content.newLineAtOffset(50, 700);
				content.showText(object.toString());
				content.endText();
			}
			document.save(file);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		System.out.println("Download " + file.getAbsolutePath());
	}

	public interface MicroflowCall
	{
		Execution withParams(Map<String, Object> params);
	}

	public interface Execution
	{
		Object execute(IContext context);
	}

	public static MicroflowCall microflowCall(String name)
	{
		BiFunction<IContext, Map<String, Object>, Object> microflow = microflows.get(name);
		if (microflow == null)
			throw new IllegalArgumentException("Unknown microflow: " + name);
		return params -> context -> microflow.apply(context, params);
	}
}

/*
 * Runs each Report handler through Microflows against objects held in the in-memory Core and
 * checks page lines captured from System.out, search results and the text of the written PDF.
 */
package report.microflows;

import static org.junit.Assert.*;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import order.proxies.Order;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import report.proxies.SearchModel;
import report.proxies.SearchPlantSource;
import report.proxies.microflows.Microflows;

public class ReportMicroflowsTest
{
	private final IContext context = Core.createSystemContext();

	{
		// JUnit creates a new instance for each test method, so this initializer registers the
		// handlers before every test.
		ReportMicroflows.register();
	}

	/**
	 * Only the sources are committed; the search handler needs just the model's id, and calling
	 * this with no plants gives a model with no links.
	 */
	private SearchModel searchModel(String... plants)
	{
		SearchModel searchModel = new SearchModel(context);
		for (String plant : plants)
		{
			SearchPlantSource source = new SearchPlantSource(context);
			source.setPlant(plant);
			source.setSearchPlantSource_SearchModel_2(searchModel);
			Core.commit(context, source.getMendixObject());
		}
		return searchModel;
	}

	private IMendixObject order(String plant)
	{
		IMendixObject order = Core.instantiate(context, "Order.Order");
		order.setValue(context, "Plant", plant);
		Core.commit(context, order);
		return order;
	}

	/**
	 * Swaps System.out for a buffer while the microflow runs, so the line printed by showPage
	 * comes back, trimmed of its line break.
	 */
	private static String shown(Runnable microflow)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown));
		microflow.run();
		System.setOut(out);
		return shown.toString().trim();
	}

	@Test
	public void opensPageOnNewStoredSearchModel()
	{
		int before = Core.retrieveAll(context, "Report.SearchModel").size();
		String page = shown(() -> Microflows.aCT_ReportPage_OpenPage(context));
		List<IMendixObject> searchModels = Core.retrieveAll(context, "Report.SearchModel");
		assertEquals(before + 1, searchModels.size());
		// get(before) is the new model because retrieveAll lists objects in increasing id order
		// and the new model has the largest id.
		assertEquals("Page Report.ReportPage: " + searchModels.get(before), page);
	}

	@Test
	public void searchesOrdersOfLinkedPlants()
	{
		SearchModel searchModel = searchModel("Gent", "Lyon");
		searchModel("Porto");
		// The model links Gent and Lyon and Porto belongs to another model, so orders 0, 2 and 3
		// are expected in creation order, with both Gent orders included.
		List<IMendixObject> orders = List.of(order("Gent"), order("Porto"), order("Lyon"), order("Gent"));
		List<Order> found = Microflows.aCT_ReportPage_Search_OrderResult(context, searchModel);
		assertEquals(List.of(orders.get(0), orders.get(2), orders.get(3)), found.stream().map(Order::getMendixObject).toList());
		assertEquals(List.of(), Microflows.aCT_ReportPage_Search_OrderResult(context, searchModel()));
	}

	@Test
	public void refreshShowsPageForSearchModel()
	{
		SearchModel searchModel = searchModel();
		assertEquals("Page Report.ReportPage: " + searchModel.getMendixObject(), shown(() -> Microflows.aCT_ReportPage_Search_Refresh(context, searchModel)));
	}

	@Test
	public void exportsPdfNamingPlant() throws Exception
	{
		IMendixObject order = order("Bilbao");
		Microflows.aCT_Export_PDF(context, Order.initialize(context, order));
		// downloadPdf names the file entity_id.pdf in the working directory and writes the
		// object's text with its member values, so the plant shows up in it.
		String text = new PDFTextStripper().getText(Loader.loadPDF(new File("Order.Order_" + order.getId().toLong() + ".pdf")));
		assertTrue(text.contains("Bilbao"));
	}
}

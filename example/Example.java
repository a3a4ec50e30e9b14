/*
 * Builds, for each command-line plant, a committed search model, a plant source linking plant and
 * model, and an order for that plant, then reloads each source by id and prints it. It then
 * registers the Report microflow handlers and runs them against the first search model. Finally it
 * deletes the last source to show that loading it again fails.
 */
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;

import order.proxies.Order;

import report.microflows.ReportMicroflows;
import report.proxies.SearchModel;
import report.proxies.SearchPlantSource;
import report.proxies.microflows.Microflows;

public class Example
{
	public static void main(String[] args) throws CoreException
	{
		IContext context = Core.createSystemContext();
		SearchModel first = null;
		SearchPlantSource source = null;
		for (String plant : args)
		{
			SearchModel searchModel = new SearchModel(context);
			Core.commit(context, searchModel.getMendixObject());
			// Each plant gets its own search model, so first links only the first plant; with
			// arguments Gent and Lyon, the search below finds only the Gent order.
			first = first == null ? searchModel : first;
			source = new SearchPlantSource(context);
			source.setPlant(plant);
			source.setSearchPlantSource_SearchModel_2(searchModel);
			source.commit();
			IMendixObject order = Core.instantiate(context, "Order.Order");
			order.setValue(context, "Plant", plant);
			Core.commit(context, order);

			SearchPlantSource loaded = SearchPlantSource.load(context, source.getMendixObject().getId());
			System.out.println("Loaded " + loaded.getGUID() + ": Plant " + loaded.getPlant() + ", SearchModel "
				+ loaded.getSearchPlantSource_SearchModel_2().getMendixObject().getId().toLong());
		}

		// Registration comes before any Microflows call, so each Report microflow name has a
		// handler when it runs.
		ReportMicroflows.register();
		Microflows.aCT_ReportPage_OpenPage(context);
		// With at least one argument, this list holds the first plant's order, which orders.get(0)
		// needs; with no arguments, first and source stay null.
		List<Order> orders = Microflows.aCT_ReportPage_Search_OrderResult(context, first);
		orders.forEach(order -> System.out.println("Found " + order.getMendixObject()));
		Microflows.aCT_ReportPage_Search_Refresh(context, first);
		Microflows.aCT_Export_PDF(context, orders.get(0));

		source.delete();
		try
		{
			// The catch relies on load throwing IllegalArgumentException for a deleted object, as
			// SearchPlantSourceTest.deletes expects.
			SearchPlantSource.load(context, source.getMendixObject().getId());
		}
		catch (IllegalArgumentException e)
		{
			System.out.println("Deleted " + source.getGUID() + ", loading it fails");
		}
	}
}

/*
 * Registers four named handlers with Core: they open the report page on a new committed search
 * model, find orders of the plants linked to a search model, show the page again and export an
 * order as PDF, reading inputs from params under SearchModel or Order.
 */
package report.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;

import report.proxies.SearchModel;
import report.proxies.SearchPlantSource;

/**
 * The Report microflows that Microflows runs by name.
 */
public class ReportMicroflows
{
	public static void register()
	{
		Core.registerMicroflow("Report.ACT_ReportPage_OpenPage", (context, params) ->
		{
			SearchModel searchModel = new SearchModel(context);
			Core.commit(context, searchModel.getMendixObject());
			Core.showPage(context, "Report.ReportPage", searchModel.getMendixObject());
			return null;
		});
		Core.registerMicroflow("Report.ACT_ReportPage_Search_OrderResult", (context, params) ->
		{
			// A missing SearchModel parameter fails here with NullPointerException at getId.
			Object searchModelId = ((IMendixObject) params.get("SearchModel")).getId();
			// Keeps the plants of the sources whose association value equals the model's id.
			List<Object> plants = Core.retrieveAll(context, SearchPlantSource.entityName).stream()
				.filter(source -> searchModelId.equals(source.getValue(context, SearchPlantSource.MemberNames.SearchPlantSource_SearchModel_2.toString())))
				.map(source -> source.getValue(context, SearchPlantSource.MemberNames.Plant.toString()))
				.toList();
			// Each order appears once however many sources name its plant, in retrieveAll order;
			// no linked plants gives an empty list, and an order with no Plant matches only if
			// some linked source has none either.
			return Core.retrieveAll(context, "Order.Order").stream()
				.filter(order -> plants.contains(order.getValue(context, "Plant")))
				.toList();
		});
		Core.registerMicroflow("Report.ACT_ReportPage_Search_Refresh", (context, params) ->
		{
			Core.showPage(context, "Report.ReportPage", (IMendixObject) params.get("SearchModel"));
			return null;
		});
		Core.registerMicroflow("Report.ACT_Export_PDF", (context, params) ->
		{
			Core.downloadPdf(context, (IMendixObject) params.get("Order"));
			return null;
		});
	}
}

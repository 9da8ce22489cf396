/*
 * Gives Gson a TypeAdapter for each of 110 model classes, chosen by the raw class of the requested
 * type. When Gson asks for an adapter, create tests that class against each listed model type in a
 * fixed order. On the first match it passes the same Gson instance to that type's static
 * typeAdapter method and returns the result. List order therefore decides which adapter serves a
 * class that extends or implements more than one listed type. Any other class gets null, and
 * nothing is stored between calls.
 */
package com.quatalia.farmxtension.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.Agent;
import com.quatalia.farmxtension.data.model.AgriCalendar;
import com.quatalia.farmxtension.data.model.Ao;
import com.quatalia.farmxtension.data.model.AoDetail;
import com.quatalia.farmxtension.data.model.AoFailReason;
import com.quatalia.farmxtension.data.model.AoQuiz;
import com.quatalia.farmxtension.data.model.Certification;
import com.quatalia.farmxtension.data.model.Coaching;
import com.quatalia.farmxtension.data.model.CoachingDetail;
import com.quatalia.farmxtension.data.model.CoachingPhoto;
import com.quatalia.farmxtension.data.model.CoffeeGarden;
import com.quatalia.farmxtension.data.model.CoffeeTraining;
import com.quatalia.farmxtension.data.model.CollectorQuota;
import com.quatalia.farmxtension.data.model.Customer;
import com.quatalia.farmxtension.data.model.CustomerFdp;
import com.quatalia.farmxtension.data.model.DailyPrice;
import com.quatalia.farmxtension.data.model.Demoplot;
import com.quatalia.farmxtension.data.model.DemoplotAction;
import com.quatalia.farmxtension.data.model.Expense;
import com.quatalia.farmxtension.data.model.ExpenseCategory;
import com.quatalia.farmxtension.data.model.Farmer;
import com.quatalia.farmxtension.data.model.FarmerIncentive;
import com.quatalia.farmxtension.data.model.FarmerPremium;
import com.quatalia.farmxtension.data.model.Garden;
import com.quatalia.farmxtension.data.model.GardenFdp;
import com.quatalia.farmxtension.data.model.IcsResult;
import com.quatalia.farmxtension.data.model.LegalStatus;
import com.quatalia.farmxtension.data.model.Message;
import com.quatalia.farmxtension.data.model.MoneyCategory;
import com.quatalia.farmxtension.data.model.MoneyCommodity;
import com.quatalia.farmxtension.data.model.MoneyOutType;
import com.quatalia.farmxtension.data.model.MoneyUnit;
import com.quatalia.farmxtension.data.model.Name;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.data.model.Nursery;
import com.quatalia.farmxtension.data.model.Partner;
import com.quatalia.farmxtension.data.model.PaymentMethod;
import com.quatalia.farmxtension.data.model.PriceInfo;
import com.quatalia.farmxtension.data.model.Product;
import com.quatalia.farmxtension.data.model.ProductCategory;
import com.quatalia.farmxtension.data.model.ProductDiscountHistory;
import com.quatalia.farmxtension.data.model.ProductImage;
import com.quatalia.farmxtension.data.model.ProductPriceHistory;
import com.quatalia.farmxtension.data.model.ProductStockHistory;
import com.quatalia.farmxtension.data.model.ProductUnit;
import com.quatalia.farmxtension.data.model.Production;
import com.quatalia.farmxtension.data.model.Profile;
import com.quatalia.farmxtension.data.model.Region;
import com.quatalia.farmxtension.data.model.Ribot;
import com.quatalia.farmxtension.data.model.Sale;
import com.quatalia.farmxtension.data.model.SaleDetail;
import com.quatalia.farmxtension.data.model.SmeCategory;
import com.quatalia.farmxtension.data.model.Supplier;
import com.quatalia.farmxtension.data.model.Survey;
import com.quatalia.farmxtension.data.model.TaskCategory;
import com.quatalia.farmxtension.data.model.TaskRecommendation;
import com.quatalia.farmxtension.data.model.TaskRecommendationV2;
import com.quatalia.farmxtension.data.model.TaskStatus;
import com.quatalia.farmxtension.data.model.Trader;
import com.quatalia.farmxtension.data.model.Training;
import com.quatalia.farmxtension.data.model.Transaction;
import com.quatalia.farmxtension.data.model.User;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.data.model.UserAgro;
import com.quatalia.farmxtension.data.model.UserFarmer;
import com.quatalia.farmxtension.data.model.Video;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchFarmer;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchPackage;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchPayment;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchUnit;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchWeight;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBatchStatusItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBatchTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCommodityItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCommodityTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCurrencyItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingDeliveryBeanTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingDeliveryStatus;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingFirstBuyerItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingHandPhoneTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPackageItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingProcessingStepsItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingProcessor;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingQualityItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingRelationItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransportType;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingUnitItem;
import com.quatalia.farmxtension.data.model.transaction.FgCtAddQuality;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransFarmer;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPackage;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPayment;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransUnit;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransWeight;
import com.quatalia.farmxtension.data.model.transaction.FgSwTrans;
import com.quatalia.farmxtension.data.model.weather.City;
import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.data.model.weather.Main;
import com.quatalia.farmxtension.data.model.weather.OpenWeatherMap;
import com.quatalia.farmxtension.data.model.weather.Weather;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside the util
 * package. It overrides create from MyGsonTypeAdapterFactory, so a call made through that parent
 * type lands in the lookup below.
 */
final class AutoValueGson_MyGsonTypeAdapterFactory extends MyGsonTypeAdapterFactory {
    /**
     * The suppression covers every cast in the method. T is erased at run time, so a cast to
     * TypeAdapter<T> checks nothing. The isAssignableFrom test above each return is the only link
     * between the requested type and the adapter handed back. A mismatch would surface later as a
     * ClassCastException where a value is used, not at the cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getRawType drops type arguments. A token for List<Farmer> has the raw type List, which
        // passes none of the tests and ends in null. Gson's own collection handling then asks
        // again for the element type Farmer, which does match. An array type such as Farmer[] has
        // its own class and matches nothing here.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom is true when rawType is Agent itself or any subclass or implementer of
        // it, so a concrete subclass of Agent is served by Agent's adapter. The test does not work
        // the other way: a token for Object is assignable to none of the listed types and falls
        // through every branch.
        if (Agent.class.isAssignableFrom(rawType)) {
            // The Gson instance is passed on unchanged. Whatever Agent's static typeAdapter
            // returns, null included, goes straight back to Gson, and no later type is tried for
            // this request.
            return (TypeAdapter<T>) Agent.typeAdapter(gson);
        }
        if (AgriCalendar.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AgriCalendar.typeAdapter(gson);
        }
        if (Ao.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Ao.typeAdapter(gson);
        }
        // A class reaches this test only if it was not assignable to Agent, AgriCalendar or Ao.
        // Any class that is also a subtype of Ao is answered at the Ao branch, never here.
        if (AoDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AoDetail.typeAdapter(gson);
        }
        if (AoFailReason.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AoFailReason.typeAdapter(gson);
        }
        if (AoQuiz.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AoQuiz.typeAdapter(gson);
        }
        if (Certification.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Certification.typeAdapter(gson);
        }
        // City comes from the weather package but sits among the C entries. Entries are sorted by
        // simple class name in character-code order, not grouped by package, and Forecast, Main,
        // OpenWeatherMap and Weather are placed the same way further down.
        if (City.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) City.typeAdapter(gson);
        }
        if (Coaching.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Coaching.typeAdapter(gson);
        }
        if (CoachingDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CoachingDetail.typeAdapter(gson);
        }
        if (CoachingPhoto.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CoachingPhoto.typeAdapter(gson);
        }
        if (CoffeeGarden.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CoffeeGarden.typeAdapter(gson);
        }
        if (CoffeeTraining.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CoffeeTraining.typeAdapter(gson);
        }
        // Each check loads and compares a Class object only. Nothing here builds an adapter until
        // a test passes, so types that are never requested never have their typeAdapter method
        // called through this factory.
        if (CollectorQuota.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CollectorQuota.typeAdapter(gson);
        }
        if (Customer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Customer.typeAdapter(gson);
        }
        if (CustomerFdp.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CustomerFdp.typeAdapter(gson);
        }
        if (DailyPrice.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DailyPrice.typeAdapter(gson);
        }
        if (Demoplot.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Demoplot.typeAdapter(gson);
        }
        if (DemoplotAction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DemoplotAction.typeAdapter(gson);
        }
        if (Expense.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Expense.typeAdapter(gson);
        }
        if (ExpenseCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ExpenseCategory.typeAdapter(gson);
        }
        // Farmer is tested before FarmerIncentive and FarmerPremium. If either ever became a
        // subtype of Farmer, Farmer's adapter would serve it silently, so a new inheritance link
        // between models should be checked against this order.
        if (Farmer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Farmer.typeAdapter(gson);
        }
        if (FarmerIncentive.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FarmerIncentive.typeAdapter(gson);
        }
        if (FarmerPremium.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FarmerPremium.typeAdapter(gson);
        }
        // FgCtAddQuality, from the transaction package, comes before all FgCtBatch types because
        // "Add" sorts before "Batch". The ordering rule is by name only.
        if (FgCtAddQuality.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtAddQuality.typeAdapter(gson);
        }
        if (FgCtBatch.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatch.typeAdapter(gson);
        }
        if (FgCtBatchFarmer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchFarmer.typeAdapter(gson);
        }
        if (FgCtBatchPackage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchPackage.typeAdapter(gson);
        }
        if (FgCtBatchPayment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchPayment.typeAdapter(gson);
        }
        if (FgCtBatchProcess.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchProcess.typeAdapter(gson);
        }
        if (FgCtBatchTransaction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchTransaction.typeAdapter(gson);
        }
        if (FgCtBatchUnit.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchUnit.typeAdapter(gson);
        }
        if (FgCtBatchWeight.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtBatchWeight.typeAdapter(gson);
        }
        if (FgCtDeliveryDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtDeliveryDetail.typeAdapter(gson);
        }
        if (FgCtReceipt.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtReceipt.typeAdapter(gson);
        }
        if (FgCtReceiptDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtReceiptDetail.typeAdapter(gson);
        }
        // Each setting model has its own branch. A model class with no branch falls through to
        // null, and Gson must then find another factory or fall back to its reflective handling
        // for it. Adding a model therefore means adding a matching branch here.
        if (FgCtSettingBatchStatusItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingBatchStatusItem.typeAdapter(gson);
        }
        if (FgCtSettingBatchTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingBatchTypeItem.typeAdapter(gson);
        }
        if (FgCtSettingBeanTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingBeanTypeItem.typeAdapter(gson);
        }
        if (FgCtSettingCommodityItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingCommodityItem.typeAdapter(gson);
        }
        if (FgCtSettingCommodityTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingCommodityTypeItem.typeAdapter(gson);
        }
        if (FgCtSettingCurrencyItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingCurrencyItem.typeAdapter(gson);
        }
        if (FgCtSettingDeliveryBeanTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingDeliveryBeanTypeItem.typeAdapter(gson);
        }
        if (FgCtSettingDeliveryStatus.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingDeliveryStatus.typeAdapter(gson);
        }
        if (FgCtSettingFirstBuyerItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingFirstBuyerItem.typeAdapter(gson);
        }
        if (FgCtSettingHandPhoneTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingHandPhoneTypeItem.typeAdapter(gson);
        }
        if (FgCtSettingPackageItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingPackageItem.typeAdapter(gson);
        }
        if (FgCtSettingProcessingStepsItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingProcessingStepsItem.typeAdapter(gson);
        }
        if (FgCtSettingProcessor.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingProcessor.typeAdapter(gson);
        }
        if (FgCtSettingQualityItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingQualityItem.typeAdapter(gson);
        }
        if (FgCtSettingRelationItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingRelationItem.typeAdapter(gson);
        }
        if (FgCtSettingTransTypeItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingTransTypeItem.typeAdapter(gson);
        }
        // FgCtSettingTransTypeItem is placed before FgCtSettingTransaction because uppercase T
        // (84) sorts before lowercase a (97). ProductUnit precedes Production below for the same
        // reason.
        if (FgCtSettingTransaction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingTransaction.typeAdapter(gson);
        }
        if (FgCtSettingTransportType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingTransportType.typeAdapter(gson);
        }
        if (FgCtSettingUnitItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtSettingUnitItem.typeAdapter(gson);
        }
        // FgCtTrans is tested before FgCtTransDetail through FgCtTransWeight. Any of those that is
        // a subtype of FgCtTrans would get FgCtTrans's adapter, and its own branch would never be
        // reached.
        if (FgCtTrans.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTrans.typeAdapter(gson);
        }
        if (FgCtTransDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransDetail.typeAdapter(gson);
        }
        if (FgCtTransFarmer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransFarmer.typeAdapter(gson);
        }
        if (FgCtTransPackage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransPackage.typeAdapter(gson);
        }
        if (FgCtTransPayment.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransPayment.typeAdapter(gson);
        }
        if (FgCtTransUnit.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransUnit.typeAdapter(gson);
        }
        if (FgCtTransWeight.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgCtTransWeight.typeAdapter(gson);
        }
        // FgSwTrans follows all FgCt entries because 'S' sorts after 'C'. It is a separate class,
        // so only its own branch or a listed supertype can match it.
        if (FgSwTrans.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FgSwTrans.typeAdapter(gson);
        }
        if (Forecast.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Forecast.typeAdapter(gson);
        }
        if (Garden.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Garden.typeAdapter(gson);
        }
        if (GardenFdp.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GardenFdp.typeAdapter(gson);
        }
        if (IcsResult.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IcsResult.typeAdapter(gson);
        }
        if (LegalStatus.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LegalStatus.typeAdapter(gson);
        }
        // The test uses the imported weather Main class. A class with the same simple name in
        // another package is a different Class object and does not match; identity is by class,
        // not by name.
        if (Main.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Main.typeAdapter(gson);
        }
        if (Message.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Message.typeAdapter(gson);
        }
        if (MoneyCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MoneyCategory.typeAdapter(gson);
        }
        if (MoneyCommodity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MoneyCommodity.typeAdapter(gson);
        }
        if (MoneyOutType.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MoneyOutType.typeAdapter(gson);
        }
        if (MoneyUnit.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MoneyUnit.typeAdapter(gson);
        }
        // Name is tested by class like every other entry. Requests for String or other JDK types
        // never match it, since isAssignableFrom looks only at the class hierarchy.
        if (Name.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Name.typeAdapter(gson);
        }
        if (News.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) News.typeAdapter(gson);
        }
        if (Nursery.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Nursery.typeAdapter(gson);
        }
        if (OpenWeatherMap.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OpenWeatherMap.typeAdapter(gson);
        }
        if (Partner.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Partner.typeAdapter(gson);
        }
        if (PaymentMethod.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PaymentMethod.typeAdapter(gson);
        }
        if (PriceInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PriceInfo.typeAdapter(gson);
        }
        // Product comes before ProductCategory, the history types, ProductImage and ProductUnit.
        // Any of those that extended Product would be served by Product's adapter.
        if (Product.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Product.typeAdapter(gson);
        }
        if (ProductCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductCategory.typeAdapter(gson);
        }
        if (ProductDiscountHistory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductDiscountHistory.typeAdapter(gson);
        }
        if (ProductImage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductImage.typeAdapter(gson);
        }
        if (ProductPriceHistory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductPriceHistory.typeAdapter(gson);
        }
        if (ProductStockHistory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductStockHistory.typeAdapter(gson);
        }
        if (ProductUnit.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ProductUnit.typeAdapter(gson);
        }
        // Production shares a prefix with Product but is unrelated to it for this test.
        // isAssignableFrom does no name matching, so Production reaches its own branch unless it
        // is a subtype of a type tested earlier.
        if (Production.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Production.typeAdapter(gson);
        }
        if (Profile.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Profile.typeAdapter(gson);
        }
        if (Region.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Region.typeAdapter(gson);
        }
        if (Ribot.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Ribot.typeAdapter(gson);
        }
        if (Sale.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Sale.typeAdapter(gson);
        }
        if (SaleDetail.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SaleDetail.typeAdapter(gson);
        }
        if (SmeCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SmeCategory.typeAdapter(gson);
        }
        if (Supplier.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Supplier.typeAdapter(gson);
        }
        if (Survey.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Survey.typeAdapter(gson);
        }
        if (TaskCategory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TaskCategory.typeAdapter(gson);
        }
        // TaskRecommendation and TaskRecommendationV2 are distinct classes with distinct adapters.
        // The V2 class is answered by this earlier branch only if it extends or implements
        // TaskRecommendation.
        if (TaskRecommendation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TaskRecommendation.typeAdapter(gson);
        }
        if (TaskRecommendationV2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TaskRecommendationV2.typeAdapter(gson);
        }
        if (TaskStatus.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TaskStatus.typeAdapter(gson);
        }
        if (Trader.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Trader.typeAdapter(gson);
        }
        if (Training.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Training.typeAdapter(gson);
        }
        if (Transaction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Transaction.typeAdapter(gson);
        }
        // User comes before User2, UserAgro and UserFarmer. Any of those that were a subtype of
        // User would get User's adapter, because the first passing test returns at once.
        if (User.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) User.typeAdapter(gson);
        }
        if (User2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) User2.typeAdapter(gson);
        }
        if (UserAgro.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserAgro.typeAdapter(gson);
        }
        if (UserFarmer.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserFarmer.typeAdapter(gson);
        }
        if (Video.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Video.typeAdapter(gson);
        }
        // Weather is the last listed type. A class that matches nothing, such as String or
        // Integer, runs all 110 tests before reaching the null below. Gson caches the adapters it
        // resolves per type, so that cost is usually paid once per type and Gson instance, not
        // once per value.
        if (Weather.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Weather.typeAdapter(gson);
        }
        // Null is Gson's signal that this factory does not handle the type, and Gson moves on to
        // its next factory instead of failing. Returning a placeholder or throwing here would cut
        // off that fallback for every non-model type.
        return null;
    }
}

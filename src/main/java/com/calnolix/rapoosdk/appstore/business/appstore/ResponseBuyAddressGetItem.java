/*
 * Holds one address record and makes equality depend on the id alone.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyAddressGetItem extends ResponseAutoTransBase
{
	public long	   id;
	public long	   accountIdFk;
	public String  accountName;
	public String  nationalCode;
	public String  proviceFirstStageName;
	public String  addressCitySecondStageName;
	public String  addressCountiesThirdStageName;
	public String  addressDetailInfo;
	public String  telNumber;
	public String  addressPostalCode;
	public boolean isDefault;
	public long	   createdAt;
	public long	   updatedAt;

	public ResponseBuyAddressGetItem()
	{
		super("BuyAddressGetItem");
	}

	/**
	 * Two items with the same id are equal even if every other field differs. As a result,
	 * contains, remove and hash sets treat an edited copy as the same address. hashCode uses the
	 * same id, so hashed collections stay consistent.
	 */
	@Override
	public boolean equals(Object o)
	{
		if ((o instanceof ResponseBuyAddressGetItem))
		{
			return  Long.valueOf(this.id).equals(Long.valueOf(((ResponseBuyAddressGetItem)o).id));
		}

		return super.equals(o);
	}

	@Override
	public int hashCode()
	{
		return Long.valueOf(this.id).hashCode();
	}
}

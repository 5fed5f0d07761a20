/*
 * Adapter for city search results, where each row reuses a FxCitySousuo holder from convertView's
 * tag and is bound to one MCity. Tapping a row stores the city code in F.areaCode and saves the
 * name and code through F. It then broadcasts a ModelCity with type 1 to the handlers named
 * FrgFxChooseCity and FrgExShouye.
 */
package com.daltetia.ekzxkh.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.ekzxkh.F;
import com.daltetia.fx.proto.MCity;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {

    public AdaFxCitySousuo(Context context, List<MCity> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        final MCity item = get(position);
        if (convertView == null) {
            convertView = FxCitySousuo.getView(getContext(), parent);
        }
        FxCitySousuo mFxCitySousuo = (FxCitySousuo) convertView.getTag();

        mFxCitySousuo.set(item);
        // The listener is set again on each bind, so a recycled row acts on the city it shows now,
        // not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                F.areaCode = item.code;
                F.saveCity(item.name);
                F.saveCode(item.code);

                ModelCity modelCity = new ModelCity();
                modelCity.setText(item.name);
                modelCity.setCode(item.code);
                Frame.HANDLES.sentAll("FrgFxChooseCity,FrgExShouye", 1,
                        modelCity);
            }
        });

        return convertView;
    }
}
